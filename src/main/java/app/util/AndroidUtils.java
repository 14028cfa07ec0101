/*
 * A grab bag of static helpers plus one shared INSTANCE that implements several library callback
 * interfaces. The helpers cover ASCII case conversion and comparison, hex encoding and decoding,
 * binary search over sorted int and long arrays, XmlPullParser lookups, and parsing of binary
 * media data through ByteReader: transport packet timestamps, seek tables, and SEI payloads whose
 * caption bytes are copied to every SampleSink. The SEI path runs parseSeiNalUnits, which reads a
 * type and a size with parseSeiPayload and hands matching payloads to consumeCeaSamples. The only
 * mutable shared state is the static reflection cache used by setFrameReflective and setViewFlags,
 * which is filled on the first call and reused afterwards. The interface methods either return
 * trivial values, do nothing, or build and log results.
 */
package app.util;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import ads.AdExecutor;
import ads.AdExecutors;
import ads.AdFlags;
import ads.AdFuture;
import ads.AdFutures;
import ads.AdLog;
import ads.ByteReader;
import ads.FipsState;
import ads.OmidLogging;
import ads.SampleSink;
import ads.SeekPoints;
import ads.TaggedCallback;

import state.StateMarker;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.ProfileManager;
import com.facebook.internal.Utility;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.gson.internal.ObjectConstructor;

import measurement.FlagSource;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;

import flags.FlagReader;
import flags.FlagRegistry;

import kotlin.jvm.internal.Intrinsics;

import views.ViewCallback;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AndroidUtils implements ObjectConstructor, FlagReader, ViewCallback, Utility.GraphMeRequestWithCacheCallback, DiskCache {

  public static final StateMarker NONE_STATE = new StateMarker("NONE");
  public static final StateMarker PENDING_STATE = new StateMarker("PENDING");

  /**
   * Becomes true after the first lookup attempt, even a failed one, so the reflective search for
   * setFrame runs at most once; setFrameMethod stays null if the search failed.
   */
  public static boolean setFrameLookedUp;
  public static Method setFrameMethod;
  /**
   * Cached handle to the View field read and written by setViewFlags; null if the lookup failed,
   * in which case setViewFlags changes nothing.
   */
  public static Field viewFlagsField;
  public static boolean viewFlagsLookedUp;

  public static final int[] COLOR_ALPHA_LSTAR_ATTRS = new int[] {
    android.R.attr.color,
    android.R.attr.alpha,
    android.R.attr.lStar,
    com.elsanor.standbyios.standbymode.R.attr.alpha,
    com.elsanor.standbyios.standbymode.R.attr.lStar
  };

  public static final int[] FONT_PROVIDER_ATTRS = new int[] {
    com.elsanor.standbyios.standbymode.R.attr.fontProviderAuthority,
    com.elsanor.standbyios.standbymode.R.attr.fontProviderCerts,
    com.elsanor.standbyios.standbymode.R.attr.fontProviderFetchStrategy,
    com.elsanor.standbyios.standbymode.R.attr.fontProviderFetchTimeout,
    com.elsanor.standbyios.standbymode.R.attr.fontProviderPackage,
    com.elsanor.standbyios.standbymode.R.attr.fontProviderQuery,
    com.elsanor.standbyios.standbymode.R.attr.fontProviderSystemFontFamily
  };

  public static final int[] FONT_FAMILY_ATTRS = new int[] {
    android.R.attr.font,
    android.R.attr.fontWeight,
    android.R.attr.fontStyle,
    android.R.attr.ttcIndex,
    android.R.attr.fontVariationSettings,
    com.elsanor.standbyios.standbymode.R.attr.font,
    com.elsanor.standbyios.standbymode.R.attr.fontStyle,
    com.elsanor.standbyios.standbymode.R.attr.fontVariationSettings,
    com.elsanor.standbyios.standbymode.R.attr.fontWeight,
    com.elsanor.standbyios.standbymode.R.attr.ttcIndex
  };

  public static final String[] FIREBASE_EVENTS = {
    "ad_activeview",
    "ad_click",
    "ad_exposure",
    "ad_query",
    "ad_reward",
    "adunit_exposure",
    "app_clear_data",
    "app_exception",
    "app_remove",
    "app_store_refund",
    "app_store_subscription_cancel",
    "app_store_subscription_convert",
    "app_store_subscription_renew",
    "app_upgrade",
    "app_update",
    "ga_campaign",
    "error",
    "first_open",
    "first_visit",
    "in_app_purchase",
    "notification_dismiss",
    "notification_foreground",
    "notification_open",
    "notification_receive",
    "os_update",
    "session_start",
    "session_start_with_rollout",
    "user_engagement",
    "ad_impression",
    "screen_view",
    "ga_extra_parameter",
    "app_background",
    "firebase_campaign"
  };

  public static final String[] AD_IMPRESSION_EVENT = {"ad_impression",};

  /**
   * Has the same 33 entries as FIREBASE_EVENTS, position for position: the four app_store_* names
   * sit at the same indexes in both, and "_cmp" appears twice, opposite ga_campaign and
   * firebase_campaign.
   */
  public static final String[] FIREBASE_PARAM_PREFIXES = {
    "_aa",
    "_ac",
    "_xa",
    "_aq",
    "_ar",
    "_xu",
    "_cd",
    "_ae",
    "_ui",
    "app_store_refund",
    "app_store_subscription_cancel",
    "app_store_subscription_convert",
    "app_store_subscription_renew",
    "_ug",
    "_au",
    "_cmp",
    "_err",
    "_f",
    "_v",
    "_iap",
    "_nd",
    "_nf",
    "_no",
    "_nr",
    "_ou",
    "_s",
    "_ssr",
    "_e",
    "_ai",
    "_vs",
    "_ep",
    "_ab",
    "_cmp"
  };

  public static final String[] ECOMMERCE_EVENTS = {
    "purchase",
    "refund",
    "add_payment_info",
    "add_shipping_info",
    "add_to_cart",
    "add_to_wishlist",
    "begin_checkout",
    "remove_from_cart",
    "select_item",
    "select_promotion",
    "view_cart",
    "view_item",
    "view_item_list",
    "view_promotion",
    "ecommerce_purchase",
    "purchase_refund",
    "set_checkout_option",
    "checkout_progress",
    "select_content",
    "view_search_results"
  };

  public static final int[] EMPTY_INT_ARRAY = {};

  public static final long[] EMPTY_LONG_ARRAY = {};

  public static final Object[] EMPTY_OBJECT_ARRAY = {};

  public static final int[] CALENDAR_ATTRS = {
    com.elsanor.standbyios.standbymode.R.attr.customCurrentDayColor,
    com.elsanor.standbyios.standbymode.R.attr.customDayColor,
    com.elsanor.standbyios.standbymode.R.attr.customLabelColor,
    com.elsanor.standbyios.standbymode.R.attr.customTextSizeLabel
  };

  public static final int[] BACKGROUND_ATTRS = {
    com.elsanor.standbyios.standbymode.R.attr.background,
    com.elsanor.standbyios.standbymode.R.attr.gradient_list,
    com.elsanor.standbyios.standbymode.R.attr.normal_list,
    com.elsanor.standbyios.standbymode.R.attr.text_size
  };

  public static final int[] CLOCK_ATTRS = {
    com.elsanor.standbyios.standbymode.R.attr.backgroundClock,
    com.elsanor.standbyios.standbymode.R.attr.colorTintHour,
    com.elsanor.standbyios.standbymode.R.attr.colorTintMinute,
    com.elsanor.standbyios.standbymode.R.attr.colorTintSecond,
    com.elsanor.standbyios.standbymode.R.attr.iconHour,
    com.elsanor.standbyios.standbymode.R.attr.iconMinute,
    com.elsanor.standbyios.standbymode.R.attr.iconSecond
  };

  public static final int[] FLIP_TEXT_ATTRS = {
    com.elsanor.standbyios.standbymode.R.attr.flipTextBackground,
    com.elsanor.standbyios.standbymode.R.attr.flipTextColor,
    com.elsanor.standbyios.standbymode.R.attr.flipTextSize
  };

  public static final int[] GRADIENT_TEXT_ATTRS = {
    com.elsanor.standbyios.standbymode.R.attr.gt_color_list,
    com.elsanor.standbyios.standbymode.R.attr.gt_gradient_angle,
    com.elsanor.standbyios.standbymode.R.attr.gt_gradient_direction
  };

  public static final int[] PAGER_INDICATOR_ATTRS = {
    com.elsanor.standbyios.standbymode.R.attr.spi_dotColor,
    com.elsanor.standbyios.standbymode.R.attr.spi_dotMinimumSize,
    com.elsanor.standbyios.standbymode.R.attr.spi_dotSelectedColor,
    com.elsanor.standbyios.standbymode.R.attr.spi_dotSelectedSize,
    com.elsanor.standbyios.standbymode.R.attr.spi_dotSize,
    com.elsanor.standbyios.standbymode.R.attr.spi_dotSpacing,
    com.elsanor.standbyios.standbymode.R.attr.spi_firstDotDrawable,
    com.elsanor.standbyios.standbymode.R.attr.spi_lastDotDrawable,
    com.elsanor.standbyios.standbymode.R.attr.spi_looped,
    com.elsanor.standbyios.standbymode.R.attr.spi_orientation,
    com.elsanor.standbyios.standbymode.R.attr.spi_visibleDotCount,
    com.elsanor.standbyios.standbymode.R.attr.spi_visibleDotThreshold
  };

  public static final int[] SETTING_ATTRS = {
    com.elsanor.standbyios.standbymode.R.attr.descriptionText,
    com.elsanor.standbyios.standbymode.R.attr.hideArrow,
    com.elsanor.standbyios.standbymode.R.attr.hideDivider,
    com.elsanor.standbyios.standbymode.R.attr.settingIcon,
    com.elsanor.standbyios.standbymode.R.attr.settingText,
    com.elsanor.standbyios.standbymode.R.attr.textColor
  };

  public static final int[] FONT_ATTRS = {com.elsanor.standbyios.standbymode.R.attr.customFont};

  public static final int[] CHECKED_COLOR_ATTRS = {
    com.elsanor.standbyios.standbymode.R.attr.checked,
    com.elsanor.standbyios.standbymode.R.attr.color_off,
    com.elsanor.standbyios.standbymode.R.attr.color_on
  };

  public static final int[] GRADIENT_ATTRS = {
    android.R.attr.startColor,
    android.R.attr.endColor,
    android.R.attr.type,
    android.R.attr.centerX,
    android.R.attr.centerY,
    android.R.attr.gradientRadius,
    android.R.attr.tileMode,
    android.R.attr.centerColor,
    android.R.attr.startX,
    android.R.attr.startY,
    android.R.attr.endX,
    android.R.attr.endY
  };
  public static final int[] COLOR_OFFSET_ATTRS = {android.R.attr.color, android.R.attr.offset,};
  public static final int[] LOTTIE_ATTRS = {
    com.elsanor.standbyios.standbymode.R.attr.lottie_autoPlay,
    com.elsanor.standbyios.standbymode.R.attr.lottie_cacheComposition,
    com.elsanor.standbyios.standbymode.R.attr.lottie_clipToCompositionBounds,
    com.elsanor.standbyios.standbymode.R.attr.lottie_colorFilter,
    com.elsanor.standbyios.standbymode.R.attr.lottie_enableMergePathsForKitKatAndAbove,
    com.elsanor.standbyios.standbymode.R.attr.lottie_fallbackRes,
    com.elsanor.standbyios.standbymode.R.attr.lottie_fileName,
    com.elsanor.standbyios.standbymode.R.attr.lottie_ignoreDisabledSystemAnimations,
    com.elsanor.standbyios.standbymode.R.attr.lottie_imageAssetsFolder,
    com.elsanor.standbyios.standbymode.R.attr.lottie_loop,
    com.elsanor.standbyios.standbymode.R.attr.lottie_progress,
    com.elsanor.standbyios.standbymode.R.attr.lottie_rawRes,
    com.elsanor.standbyios.standbymode.R.attr.lottie_renderMode,
    com.elsanor.standbyios.standbymode.R.attr.lottie_repeatCount,
    com.elsanor.standbyios.standbymode.R.attr.lottie_repeatMode,
    com.elsanor.standbyios.standbymode.R.attr.lottie_speed,
    com.elsanor.standbyios.standbymode.R.attr.lottie_url
  };

  /**
   * One shared instance that serves all the implemented interfaces; it holds no instance fields,
   * so every use sees the same behaviour.
   */
  public static final AndroidUtils INSTANCE = new AndroidUtils();

  /**
   * Scans until the first lowercase ASCII letter and returns the input instance unchanged if there
   * is none; otherwise it copies the chars once and clears bit 5 of every a–z from that point on,
   * so "aB" becomes "AB". Non-ASCII letters are left as they are.
   */
  public static String toUpperAscii(String str) {
    int length = str.length();
    for (int i = 0; i < length; i++) {
      char first = str.charAt(i);
      if (first >= 'a' && first <= 'z') {
        char[] chars = str.toCharArray();
        for (; i < length; i++) {
          char c = chars[i];
          if (c >= 'a' && c <= 'z') {
            chars[i] = (char) (c ^ 0x20);
          }
        }
        return String.valueOf(chars);
      }
    }
    return str;
  }

  /**
   * Reads a header byte and returns without writing if its 0x40 bit is clear; otherwise the low
   * five bits give the count of 3-byte entries, so a count of 4 means 12 bytes of sample data
   * after the one skipped byte.
   */
  public static void consumeCeaSamples(long time, ByteReader data, SampleSink[] outputs) {
    int ccyHeader = data.readUnsignedByte();
    if ((ccyHeader & 0x40) == 0) {
      return;
    }
    int ccCount = ccyHeader & 0x1F;
    data.skipBytes(1);
    int sampleLength = ccCount * 3;
    int position = data.position;

    // The reader is reset to the same start before each sink, so every output receives the same
    // bytes.
    for (SampleSink output : outputs) {
      data.setPosition(position);
      output.appendSampleData(sampleLength, data);

      // A sample is committed only when time differs from -9223372036854775807L, the same value
      // parseTimestamp returns when it has no result; otherwise the data is appended without a
      // commit.
      if (time != -9223372036854775807L) {
        output.commitSample(time, 1, sampleLength, 0, null);
      }
    }
  }

  /**
   * The first argument is expected to be lowercase already. Equal chars pass. For unequal chars,
   * both are folded, and the pair matches only if the folded char is a letter a–z and both are the
   * same, so 'a' matches 'A' but '@' does not match '`'.
   */
  public static boolean equalsIgnoreCaseAscii(String lowercaseInput, CharSequence input) {
    int length = lowercaseInput.length();
    if (lowercaseInput == input) {
      return true;
    }
    if (length != input.length()) {
      return false;
    }

    for (int i = 0; i < length; i++) {
      char c1 = lowercaseInput.charAt(i);
      char c2 = input.charAt(i);

      if (c1 != c2) {
        // Fold ASCII letters to lowercase by setting bit 5.
        c1 = (char) (c1 | 0x20);
        c2 = (char) (c2 | 0x20);

        // Subtracting 'a' and casting to char wraps values below 'a' around to large numbers, so
        // one unsigned comparison rejects every char that is not a–z.
        if ((char) (c1 - 'a') >= 26 || c1 != c2) {
          return false;
        }
      }
    }

    return true;
  }

  public static boolean isStartTag(XmlPullParser parser, String tagName)
    throws XmlPullParserException {
    // The name is compared only when the current event is START_TAG, so getName is never called
    // for other events.
    return parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals(tagName);
  }

  /**
   * Binary search over the first size entries, which must be sorted ascending. A hit returns its
   * index; a miss returns the bitwise complement of the insertion point. For example, for {1,3,5}
   * and value 4 the search ends with lowestIndex 2 and returns -3.
   */
  public static int findIntIndex(int size, int value, int[] list) {
    int lowestIndex = 0;
    int highestIndex = size - 1;

    while (lowestIndex <= highestIndex) {
      // The unsigned shift halves the sum without a negative result even if lowestIndex plus
      // highestIndex overflows int.
      int mid = (lowestIndex + highestIndex) >>> 1;
      int midValue = list[mid];

      if (midValue < value) {
        lowestIndex = mid + 1;
      } else if (midValue > value) {
        highestIndex = mid - 1;
      } else {
        return mid;
      }
    }

    return ~lowestIndex;
  }

  /**
   * Same search as findIntIndex, but for long values and with the array given as the first
   * argument; a size of 0 returns ~0, which is -1.
   */
  public static int findLongIndex(long[] list, int size, long value) {
    int lowestIndex = 0;
    int highestIndex = size - 1;

    while (lowestIndex <= highestIndex) {
      int mid = (lowestIndex + highestIndex) >>> 1;
      long midValue = list[mid];

      if (midValue < value) {
        lowestIndex = mid + 1;
      } else if (midValue > value) {
        highestIndex = mid - 1;
      } else {
        return mid;
      }
    }

    return ~lowestIndex;
  }

  /**
   * Each byte is masked to 0–255 and split into its high and low nibble, so {-1, 10} becomes
   * "ff0a"; the output is always twice the input length.
   */
  public static String toHexLower(byte[] buffer) {
    char[] chars = new char[2 * buffer.length];

    int chLoc = 0;
    for (int i = 0; i < buffer.length; i++) {
      int b = buffer[i] & 0xFF;
      chars[chLoc++] = HEX_LOWER_DIGITS[b >>> 4];
      chars[chLoc++] = HEX_LOWER_DIGITS[b & 0x0F];
    }
    return new String(chars);
  }

  /**
   * Uppercase counterpart of toHexLower built with a StringBuilder; {-1, 10} gives "FF0A".
   */
  public static String toHexUpper(byte[] bytes) {
    StringBuilder sb = new StringBuilder(2 * bytes.length);
    for (int i = 0; i < bytes.length; i++) {
      sb.append(HEX_UPPER_DIGITS[(bytes[i] & 0xF0) >>> 4]);
      sb.append(HEX_UPPER_DIGITS[(bytes[i] & 0x0F)]);
    }
    return sb.toString();
  }

  /**
   * Odd lengths throw IllegalArgumentException, and a non-hex pair makes Integer.parseInt throw
   * NumberFormatException. Each pair is parsed as 0–255 and then narrowed to a byte, so "0aff"
   * gives {10, -1}.
   */
  public static byte[] hexToBytes(String str) {
    int len = str.length();
    if (len % 2 != 0) {
      throw new IllegalArgumentException("Hex string has odd number of characters");
    }
    byte[] bytes = new byte[len / 2];
    for (int i = 0; i < len; i += 2) {
      bytes[i / 2] = (byte) Integer.parseInt(str.substring(i, i + 2), 16);
    }
    return bytes;
  }

  public static final char[] HEX_UPPER_DIGITS = "0123456789ABCDEF".toCharArray();

  public static final char[] HEX_LOWER_DIGITS = "0123456789abcdef".toCharArray();

  /**
   * Picks the executor from two boolean flags read through zzba.zzc(). usePreferredExecutor wins
   * over useAlternateExecutor, and defaultExecutor is used when neither flag is set.
   */
  public static AdExecutor getConsentMode() {
    if (((Boolean) zzba.zzc().get(AdFlags.usePreferredExecutor)).booleanValue()) {
      return AdExecutors.preferredExecutor;
    } else if (((Boolean) zzba.zzc().get(AdFlags.useAlternateExecutor)).booleanValue()) {
      return AdExecutors.alternateExecutor;
    }
    return AdExecutors.defaultExecutor;
  }

  /** Waits for the future, restoring the interrupt flag if the wait was interrupted. */
  public static Object getUninterruptibly(Future future) throws ExecutionException {
    boolean interrupted = false;
    try {
      // An interrupt does not end the wait; it is remembered and get is called again, so the
      // method returns only with a result or an ExecutionException.
      while (true) {
        try {
          return future.get();
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } finally {
      // Re-sets the interrupt flag on the way out, including when get throws, so callers further
      // up the stack can still see the interrupt.
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * Mirror of toUpperAscii: it returns the same instance when no A–Z is present, otherwise it
   * flips bit 5 of each uppercase ASCII letter from the first one on, so "aB" becomes "ab".
   */
  public static String toLowerAscii(String str) {
    int length = str.length();
    for (int i = 0; i < length; i++) {
      char first = str.charAt(i);
      if (first >= 'A' && first <= 'Z') {
        char[] chars = str.toCharArray();
        for (; i < length; i++) {
          char c = chars[i];
          if (c >= 'A' && c <= 'Z') {
            chars[i] = (char) (c ^ 0x20);
          }
        }
        return String.valueOf(chars);
      }
    }
    return str;
  }

  /**
   * Returns the value of the first attribute whose name matches exactly, or null when the current
   * element has none by that name.
   */
  public static String getAttributeValue(XmlPullParser parser, String attributeName) {
    int attributeCount = parser.getAttributeCount();
    for (int i = 0; i < attributeCount; i++) {
      if (parser.getAttributeName(i).equals(attributeName)) {
        return parser.getAttributeValue(i);
      }
    }
    return null;
  }

  /**
   * Attaches a TaggedCallback built from code 7 and msg to the future; the callback runs on
   * AdExecutors.callbackExecutor when the future completes.
   */
  public static void reportFailure(AdFuture future, String msg) {
    AdFutures.addCallback(
      future,
      new TaggedCallback(7, msg),
      AdExecutors.callbackExecutor
    );
  }

  public static void logError(String message, Exception e) {
    OmidLogging.enabled.booleanValue();
    // Logs at error level under the tag "OMIDLIB", with the exception's stack trace.
    Log.e("OMIDLIB", message, e);
  }

  /**
   * Argument 1 returns true only when FipsState reports that FIPS is not required. Any other value
   * returns true when FIPS is not required; otherwise it asks Conscrypt through reflection whether
   * it is a FIPS BoringSSL build. Any failure in that lookup or call is logged at INFO and yields
   * false.
   */
  public static boolean isTinkFipsAvailable(int i) {
    switch (i - 1) {
      case 0:
        return !FipsState.fipsRequired();
      default:
        if (!FipsState.fipsRequired()) {
          return true;
        }
        Boolean checkResult;
        try {
          Class<?> conscryptClass = Class.forName("org.conscrypt.Conscrypt");
          Method isBoringSslFipsBuildMethod = conscryptClass.getMethod("isBoringSslFIPSBuild");
          checkResult = (Boolean) isBoringSslFipsBuildMethod.invoke(null);
        } catch (Exception e) {
          FipsState.logger.logp(
            Level.INFO,
            "com.google.crypto.tink.config.internal.TinkFipsUtil",
            "checkConscryptIsAvailableAndUsesFipsBoringSsl",
            "Conscrypt is not available or does not support checking for FIPS build.");
          checkResult = false;
        }
        return checkResult;
    }
  }

  /**
   * Identity is checked first, so two nulls are equal; a null first argument with a non-null
   * second gives false, and everything else uses a.equals(b).
   */
  public static boolean equalsNullable(Object a, String b) {
    if (a == b) {
      return true;
    }
    if (a == null) {
      return false;
    }
    return a.equals(b);
  }

  /** Reads the 33-bit PCR base of the packet at {@code counter}, if that packet carries one for {@code pid}. */
  public static long parseTimestamp(ByteReader data, int counter, int pid) {
    // Every return other than the final one gives -9223372036854775807L. Five bytes are needed for
    // the 4-byte header plus the adaptation field length byte.
    data.setPosition(counter);
    if (data.limit - data.position < 5) {
      return -9223372036854775807L;
    }
    int value = data.readInt();
    if ((8388608 & value) != 0) {
      // Transport error indicator set.
      return -9223372036854775807L;
    }
    // The PID is the 13 bits above the low byte of the header word; packets for other PIDs are
    // ignored.
    int pidFromData = (value >> 8) & 0x1FFF;
    if (pidFromData != pid) {
      return -9223372036854775807L;
    }
    boolean adaptationFieldExists = (value & 0x20) != 0;
    // The adaptation field must be present, must declare at least 7 bytes, and 7 bytes must
    // remain: one flags byte and six PCR bytes.
    if (!adaptationFieldExists || data.readUnsignedByte() < 7 || data.limit - data.position < 7) {
      return -9223372036854775807L;
    }

    int flags = data.readUnsignedByte();
    boolean pcrFlagSet = (flags & 0x10) == 0x10;
    if (!pcrFlagSet) {
      return -9223372036854775807L;
    }

    byte[] pcrBytes = new byte[6];
    data.readBytes(pcrBytes, 0, pcrBytes.length);
    long pcrBaseLsb = pcrBytes[0] & 0xFFL;
    long pcrBaseMsb = pcrBytes[1] & 0xFFL;
    // The base is the first four PCR bytes plus the top bit of the fifth, 33 bits in all; the rest
    // of the fifth and sixth bytes are dropped. For bytes 00 00 00 01 80 the result is (1 << 1) |
    // 1 = 3.
    long pcrBase = (pcrBaseLsb << 25)
      | (pcrBaseMsb << 17)
      | ((pcrBytes[2] & 0xFFL) << 9)
      | ((pcrBytes[3] & 0xFFL) << 1)
      | ((pcrBytes[4] & 0xFFL) >> 7);
    return pcrBase;
  }

  /**
   * After one skipped byte, a 24-bit length gives the block size. Each point takes 18 bytes: an
   * 8-byte sample number, an 8-byte offset and 2 skipped bytes, so a length of 54 gives 3 points.
   */
  public static SeekPoints parseSeekTable(ByteReader data) {
    data.skipBytes(1);
    int length = data.readUnsignedInt24();
    long dataOffset = data.position;
    long secondField = length;
    int seekPoints = length / 18;
    long[] sampleNumbers = new long[seekPoints];
    long[] offsets = new long[seekPoints];
    for (int i = 0; i < seekPoints; i++) {
      long sampleNumber = data.readLong();
      // A sample number of -1 ends the table early; both arrays are cut to the points read so far,
      // so they stay the same length.
      if (sampleNumber == -1) {
        sampleNumbers = Arrays.copyOf(sampleNumbers, i);
        offsets = Arrays.copyOf(offsets, i);
        break;
      }
      sampleNumbers[i] = sampleNumber;
      offsets[i] = data.readLong();
      data.skipBytes(2);
    }
    // Jumps to the end of the declared block however many points were read, so any trailing or
    // unread bytes are consumed.
    data.skipBytes((int) (dataOffset + secondField - data.position));
    return new SeekPoints(sampleNumbers, 1, offsets);
  }

  public static void parseSeiNalUnits(long timeUs, ByteReader sampleDataBuffer, SampleSink[] outputs) {
    // Loops while at least two bytes remain. Each pass reads a type and a size and works out where
    // the payload ends before parsing it, so partial reads inside the payload never affect where
    // the next message starts.
    while (sampleDataBuffer.limit - sampleDataBuffer.position > 1) {
      int type = parseSeiPayload(sampleDataBuffer);
      int size = parseSeiPayload(sampleDataBuffer);
      int position = sampleDataBuffer.position + size;
      if (size == -1 || size > sampleDataBuffer.limit - sampleDataBuffer.position) {
        // The payload size is missing or runs past the end of the buffer.
        AdLog.warn("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
        position = sampleDataBuffer.limit;
      } else if (type == 4 && size >= 8) {
        int countryCode = sampleDataBuffer.readUnsignedByte();
        int providerCode = sampleDataBuffer.readUnsignedShort();
        // The 4-byte user identifier is present only for provider 49, and provider 47 has one
        // extra byte to skip instead, so both layouts reach the caption header at the right
        // offset.
        int userIdentifier = providerCode == 49 ? sampleDataBuffer.readInt() : 0;
        int userDataTypeCode = sampleDataBuffer.readUnsignedByte();
        if (providerCode == 47) {
          sampleDataBuffer.skipBytes(1);
        }

        boolean messageIsSupportedCeaCaption =
          countryCode == 181
            && (providerCode == 49 || providerCode == 47)
            && userDataTypeCode == 3;
        if (providerCode == 49) {
          // Provider 49 also needs the matching user identifier.
          messageIsSupportedCeaCaption &= userIdentifier == 1195456820;
        }
        if (messageIsSupportedCeaCaption) {
          consumeCeaSamples(timeUs, sampleDataBuffer, outputs);
        }
      }
      sampleDataBuffer.setPosition(position);
    }
  }

  /** Reads a value coded as a run of 0xFF bytes plus a final byte; returns -1 if the buffer runs out. */
  private static int parseSeiPayload(ByteReader sampleDataBuffer) {
    int payloadSize = 0;
    int payloadByte;
    do {
      if (sampleDataBuffer.limit - sampleDataBuffer.position == 0) {
        return -1;
      }
      payloadByte = sampleDataBuffer.readUnsignedByte();
      payloadSize += payloadByte;
    } while (payloadByte == 0xFF);
    return payloadSize;
  }

  /**
   * Gives Gson an insertion-ordered map, so entries keep the order in which they were added.
   */
  @Override
  public Object construct() {
    return new LinkedHashMap();
  }

  @Override
  public Object getRemoteConfig() {
    List list = FlagRegistry.entries;
    return FlagSource.supplier.get().readFlag();
  }

  @Override
  public void onSuccess(JSONObject object) {
    String id = object == null ? null : object.optString("id");
    if (id == null) {
      Log.w(Profile.LOG_TAG, "No user ID returned on Me request");
      return;
    }

    String link = object.optString("link");
    // Passing null as the fallback leaves picture null when the key is missing, so the profile
    // then gets no picture Uri.
    String picture = object.optString("profile_picture", null);

    Profile profile = new Profile(
     id,
     object.optString("first_name"),
     object.optString("middle_name"),
     object.optString("last_name"),
     object.optString("name"),
     link != null ? Uri.parse(link) : null,
     picture != null ? Uri.parse(picture) : null);
    // The new profile replaces the current one in the shared ProfileManager instance.
    ProfileManager.Companion.getInstance().setCurrentProfile(profile, true);
  }

  @Override
  public void onViewChanged(View content) {}

  @Override
  public File get(Key key) {
    return null;
  }

  @Override
  public void clear() {}

  @Override
  public void onFailure(FacebookException error) {
    Log.e(Profile.LOG_TAG,
      Intrinsics.stringPlus("Got unexpected exception: ", error));
  }

  @Override
  public void put(
    Key key,
    DiskCache.Writer writer
  ) {}

  /**
   * Calls View's hidden setFrame with left, top, right and bottom through a cached Method. If the
   * lookup failed, the call does nothing, and access errors are ignored.
   */
  public void setFrameReflective(View v, int l, int t, int w, int h) {
    if (!setFrameLookedUp) {
      try {
        setFrameMethod = View.class.getDeclaredMethod("setFrame", new Class[] {
          int.class,
          int.class,
          int.class,
          int.class
        });
        setFrameMethod.setAccessible(true);
      } catch (NoSuchMethodException e) {
        Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e);
      }
      setFrameLookedUp = true;
    }
    if (setFrameMethod != null) {
      try {
        setFrameMethod.invoke(v, l, t, w, h);
      } catch (IllegalAccessException e) {
        // Do nothing
      } catch (InvocationTargetException e) {
        // Exceptions thrown inside setFrame are rethrown unchecked, with the original cause rather
        // than the reflection wrapper.
        throw new RuntimeException(e.getCause());
      }
    }
  }

  /**
   * Reads the hidden view flags field through reflection, does nothing if it is missing, and
   * writes back the original value with bits 0xc cleared and windowFlags ORed in.
   */
  public void setViewFlags(View view, int windowFlags) {
    if (!viewFlagsLookedUp) {
      try {
        viewFlagsField = View.class.getDeclaredField("mViewFlags");
        viewFlagsField.setAccessible(true);
      } catch (NoSuchFieldException e) {
        Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
      }
      viewFlagsLookedUp = true;
    }
    if (viewFlagsField != null) {
      try {
        int origWindowFlags = viewFlagsField.getInt(view);
        // For example, original 0x1C and windowFlags 0x4 give 0x10 | 0x4 = 0x14. Bits of
        // windowFlags outside 0xc are ORed in as well.
        int newWindowFlags = windowFlags | (origWindowFlags & (~0xc));
        viewFlagsField.setInt(view, newWindowFlags);
      } catch (IllegalAccessException e) {
        // ignore
      }
    }
  }
}
