// Stand-in for Getui command result.
package com.igexin.sdk.message;

public class GTCmdMessage { }
