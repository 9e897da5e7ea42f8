// Stands in for the Millennial Media ad SDK, which no registry serves: an empty ad request.
package com.millennialmedia.android;

public class MMRequest {
}
