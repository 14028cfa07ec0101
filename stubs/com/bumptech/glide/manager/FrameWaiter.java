/*
 * Stand-in for Glide's FrameWaiter (Glide is an AAR, not served here): registerSelf() is called
 * before a fragment's request manager is made; nothing waits for frames here.
 */
package com.bumptech.glide.manager;

public final class FrameWaiter {
    public void registerSelf() {
    }
}
