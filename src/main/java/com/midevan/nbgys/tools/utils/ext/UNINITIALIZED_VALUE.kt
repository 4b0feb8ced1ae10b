/*
 * Sentinel that the argument lazies compare against to detect an unfilled cache.
 */
package com.midevan.nbgys.tools.utils.ext

object UNINITIALIZED_VALUE
