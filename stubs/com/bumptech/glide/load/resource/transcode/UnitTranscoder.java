/*
 * Stand-in for Glide's UnitTranscoder (Glide is not served here): hands the resource on unchanged.
 */
package com.bumptech.glide.load.resource.transcode;

public class UnitTranscoder {
}
