// Stand-in for Tencent IM SDK element type.
package com.tencent.imsdk;

public enum TIMElemType { Invalid, Text, Image, Sound, Custom, File, GroupTips, Face, Location, GroupSystem, SNSTips, ProfileTips, Video }
