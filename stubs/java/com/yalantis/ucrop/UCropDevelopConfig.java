// Stand-in for uCrop's UCropDevelopConfig (PictureSelector fork), which holds global loader hooks; the stand-in holds none, so there is nothing to release.
package com.yalantis.ucrop;

public class UCropDevelopConfig {
    public static void destroy() {
    }
}
