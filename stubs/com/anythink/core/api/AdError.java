// Stand-in for TopOn's ad SDK.
package com.anythink.core.api;

public class AdError {
}
