// Stand-in for the Google ads SDK's video controller: it controls nothing.
package com.google.android.gms.internal;

public class alh {
}
