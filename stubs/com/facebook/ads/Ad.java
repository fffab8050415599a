// Stand-in for the Facebook Audience Network SDK: it serves no real ads.
package com.facebook.ads;

public interface Ad {
}
