/*
 * Stand-in for the ads library's app configuration (com.ads.control, not served here): a field
 * type of the splash screen only.
 */
package appconfig;

public class AppConfig {
}
