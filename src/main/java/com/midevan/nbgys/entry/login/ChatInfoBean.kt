/*
 * Carries one user's chat login details as nullable fields, which @JvmField exposes to Java as
 * plain fields without getters or setters.
 */
package com.midevan.nbgys.entry.login

data class ChatInfoBean(@JvmField var identifier: String?,
                        @JvmField var nick: String?,
                        @JvmField var face_url: String?,
                        @JvmField var usersig: String?,
                        @JvmField var roomId: String?)
