package com.anchu.android.utils

/** A runtime permission and the text telling the user what it is used for. */
class PermissionDescBean(val permission: String, val permissionDesc: String)
