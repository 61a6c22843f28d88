package unnamed;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.TextDirectionHeuristicCompat;

import java.nio.CharBuffer;
import java.util.Locale;

/**
 * Every heuristic answers true for right-to-left text.
 */
@SuppressLint("InlinedApi")
public final class TextDirectionHeuristics {

  @NonNull
  public static final TextDirectionHeuristicCompat LTR = new TextDirectionHeuristicInternal(null, false);
  @NonNull
  public static final TextDirectionHeuristicCompat RTL = new TextDirectionHeuristicInternal(null, true);
  @NonNull
  public static final TextDirectionHeuristicCompat FIRST_STRONG_LTR =
      new TextDirectionHeuristicInternal(FirstStrong.INSTANCE, false);
  @NonNull
  public static final TextDirectionHeuristicCompat FIRST_STRONG_RTL =
      new TextDirectionHeuristicInternal(FirstStrong.INSTANCE, true);
  /**
   * Returns RTL as soon as any strong RTL letter appears. Text with no strong letter falls back to
   * LTR.
   */
  @NonNull
  public static final TextDirectionHeuristicCompat ANY_STRONG_LTR =
      new TextDirectionHeuristicInternal(AnyStrong.INSTANCE_RTL, false);
  /**
   * STATE_TRUE means right-to-left and STATE_FALSE means left-to-right.
   */
  private static final int STATE_TRUE = 0;
  private static final int STATE_FALSE = 1;
  private static final int STATE_UNKNOWN = 2;
  @NonNull
  public static final TextDirectionHeuristicCompat LOCALE = LocaleHeuristic.INSTANCE;

  private TextDirectionHeuristics() { }

  /**
   * Only plain LTR, RTL and Arabic letters count here. Embedding and override marks give
   * STATE_UNKNOWN, unlike weakDirectionFromType.
   */
  static int directionFromType(int type) {
    switch (type) {
      case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
        return STATE_FALSE;

      case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
      case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
        return STATE_TRUE;

      default:
        return STATE_UNKNOWN;
    }
  }

  /**
   * Resolves the direction from the first character whose directionality is
   * left-to-right, right-to-left, or a left-to-right or right-to-left embedding or override.
   * Returns {@code STATE_UNKNOWN} if no such character is found.
   *
   * The text is scanned until such a character is found or the end of the text is reached.
   */
  private static class FirstStrong implements TextDirectionAlgorithm {

    @NonNull
    static final FirstStrong INSTANCE = new FirstStrong();

    @Override
    public int checkRtl(@NonNull final CharSequence charSequence, final int start, final int count) {
      int result = STATE_UNKNOWN;
      // Stops at the first character that decides. A count of 0 gives STATE_UNKNOWN, so the
      // heuristic's default applies.
      for (int i = start, e = start + count; i < e && result == STATE_UNKNOWN; ++i) {
        result = weakDirectionFromType(Character.getDirectionality(charSequence.charAt(i)));
      }
      return result;
    }
  }

  /**
   * Interface for an algorithm to guess the direction of a paragraph of text based on its
   * contents.
   */
  private interface TextDirectionAlgorithm {

    /**
     * Guesses the direction of a portion of text based on its content.
     *
     * @param charSequence the {@code CharSequence} to process
     * @param start the index into the specified text, of the first character to consider
     * @param count the number of characters to consider
     * @return {@code STATE_TRUE} if the text is most likely RTL,
     *     {@code STATE_FALSE} if it is most likely LTR, or
     *     {@code STATE_UNKNOWN} if the analysis was indeterminate.
     */
    int checkRtl(@NonNull final CharSequence charSequence, final int start, final int count);
  }

  /**
   * Algorithm that looks for any character of the wanted direction. If one is found, that
   * direction is returned; if only characters of the other strong direction are found, the
   * other direction is returned; otherwise the result is unknown.
   */
  private static class AnyStrong implements TextDirectionAlgorithm {

    @NonNull
    static final AnyStrong INSTANCE_RTL = new AnyStrong(true);

    private final boolean mLookForRtl;

    private AnyStrong(final boolean lookForRtl) {
      mLookForRtl = lookForRtl;
    }

    @Override
    public int checkRtl(@NonNull final CharSequence charSequence, final int start, final int count) {
      boolean haveUnlookedFor = false;
      // Example for INSTANCE_RTL: "ab" followed by a Hebrew letter returns STATE_TRUE at that
      // letter, "ab" alone returns STATE_FALSE, and "12" alone returns STATE_UNKNOWN.
      for (int i = start, e = start + count; i < e; ++i) {
        switch (directionFromType(Character.getDirectionality(charSequence.charAt(i)))) {
          case STATE_TRUE:
            if (mLookForRtl) {
              return STATE_TRUE;
            }
            haveUnlookedFor = true;
            break;

          case STATE_FALSE:
            if (!mLookForRtl) {
              return STATE_FALSE;
            }
            haveUnlookedFor = true;
            break;

          default:
            break;
        }
      }
      if (haveUnlookedFor) {
        return mLookForRtl ? STATE_FALSE : STATE_TRUE;
      }
      return STATE_UNKNOWN;
    }
  }

  @SuppressWarnings("TypeMayBeWeakened")
  private abstract static class HeuristicBase implements TextDirectionHeuristicCompat {

    private final TextDirectionAlgorithm mAlgorithm;

    HeuristicBase(final TextDirectionAlgorithm textDirectionAlgorithm) {
      mAlgorithm = textDirectionAlgorithm;
    }

    protected abstract boolean defaultIsRtl();

    private boolean doCheck(@NonNull final CharSequence charSequence, final int start, final int count) {
      switch (mAlgorithm.checkRtl(charSequence, start, count)) {
        case STATE_TRUE:
          return true;

        case STATE_FALSE:
          return false;

        default:
          return defaultIsRtl();
      }
    }

    @Override
    public boolean isRtl(final char[] array, final int start, final int count) {
      return isRtl(CharBuffer.wrap(array), start, count);
    }

    @Override
    public boolean isRtl(@Nullable final CharSequence charSequence, final int start, final int count) {
      // length - count < start is start + count > length, written so that large start and count
      // values cannot overflow. Example: length 5, start 3, count 3 gives 2 < 3 and throws. Null
      // text and negative values also throw.
      if (charSequence == null || start < 0 || count < 0 || charSequence.length() - count < start) {
        throw new IllegalArgumentException();
      }
      // With no algorithm the text is range-checked but never read. LTR, RTL and LOCALE take this
      // path.
      if (mAlgorithm == null) {
        return defaultIsRtl();
      }
      return doCheck(charSequence, start, count);
    }
  }

  private static class TextDirectionHeuristicInternal extends HeuristicBase {

    private final boolean mDefaultIsRtl;

    TextDirectionHeuristicInternal(final TextDirectionAlgorithm algorithm, final boolean defaultIsRtl) {
      super(algorithm);
      mDefaultIsRtl = defaultIsRtl;
    }

    @Override
    protected boolean defaultIsRtl() {
      return mDefaultIsRtl;
    }
  }

  /**
   * Heuristic that ignores the text and uses the layout direction of the default locale.
   */
  private static class LocaleHeuristic extends HeuristicBase {

    @NonNull
    static final LocaleHeuristic INSTANCE = new LocaleHeuristic();

    LocaleHeuristic() {
      super(null);
    }

    @Override
    protected boolean defaultIsRtl() {
      // Read on every call, so a change of default locale takes effect without rebuilding the
      // heuristic.
      return androidx.core.text.TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())
          == android.view.View.LAYOUT_DIRECTION_RTL;
    }
  }

  /**
   * Also counts embedding and override marks, so FirstStrong can be decided by a directional mark
   * before any letter.
   */
  static int weakDirectionFromType(final int type) {
    switch (type) {
      case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
      case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
      case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
        return STATE_FALSE;

      case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
      case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
      case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
      case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
        return STATE_TRUE;

      default:
        return STATE_UNKNOWN;
    }
  }
}
