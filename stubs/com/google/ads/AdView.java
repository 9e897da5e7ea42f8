// Stands in for the AdMob ad SDK, which no registry serves: the app only declares this type, and it shows no ads.
package com.google.ads;

public class AdView {
}
