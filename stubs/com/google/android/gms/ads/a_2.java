// Stand-in for the Google ads SDK's ad listener: no ad event ever reaches it.
package com.google.android.gms.ads;

public abstract class a_2 {
}
