/*
 * Stand-in for the User Messaging Platform's ConsentRequestParameters (not served here), under
 * its R8 name; a_2 is its Builder, whose `a` is the under-age-of-consent tag.
 */
package z9;

public class e_2 {
    public final boolean tagForUnderAgeOfConsent;

    public e_2(a_2 builder) {
        this.tagForUnderAgeOfConsent = builder.a;
    }

    public static class a_2 {
        public boolean a;
    }
}
