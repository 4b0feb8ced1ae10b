// Stand-in for Getui notification message.
package com.igexin.sdk.message;

public class GTNotificationMessage { }
