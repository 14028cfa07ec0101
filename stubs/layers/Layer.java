/*
 * Stand-in for Lottie's BaseLayer (Lottie is not served here): a parameter type only.
 */
package layers;

public class Layer {
}
