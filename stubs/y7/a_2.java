/*
 * Stand-in for Glide's UnitTranscoder (Glide is not served here), under its R8 name: hands the
 * resource on unchanged.
 */
package y7;

public class a_2 {
}
