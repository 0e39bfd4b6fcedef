// Stand-in for the Facebook ads SDK's banner size: lets SplashActivity compile and run; no ad is shown.
package com.facebook.ads;

public enum AdSize {
    c
}
