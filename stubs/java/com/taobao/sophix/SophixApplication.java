// Stand-in for Aliyun Sophix hotfix stub application: a plain Application.
package com.taobao.sophix;

import android.app.Application;

public class SophixApplication extends Application { }
