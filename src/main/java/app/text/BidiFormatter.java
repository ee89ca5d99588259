/*
 * Wraps strings in Unicode directional controls so they display correctly inside a left-to-right
 * or right-to-left context. A formatter holds the context direction, a flag word and a direction
 * heuristic. unicodeWrap asks the heuristic for the string's direction, adds an embedding when
 * that differs from the context, and adds LRM or RLM marks chosen by getEntryDir and getExitDir.
 * Those two use DirectionalityEstimator, which walks the chars tracking embedding depth.
 * BidiFormatterBuilder takes the context from the default locale and returns shared instances for
 * default settings.
 */
package app.text;

import android.text.SpannableStringBuilder;
import android.view.View;

import java.util.Locale;

public final class BidiFormatter {
    /**
     * Value 2 is the stereo-reset bit tested by getStereoReset, so default formatters add entry
     * marks in unicodeWrap.
     */
    private static final int DEFAULT_FLAGS = 2;
    public static final TextDirectionHeuristic DEFAULT_TEXT_DIRECTION_HEURISTIC =
            TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
    // Directional formatting characters.
    public static final String LRM_STRING = Character.toString('\u200e');
    public static final String RLM_STRING = Character.toString('\u200f');
    /**
     * These shared instances are declared after the heuristic constant they use, as static
     * initialization order requires.
     */
    public static final BidiFormatter DEFAULT_LTR_INSTANCE = new BidiFormatter(
            false, DEFAULT_FLAGS, DEFAULT_TEXT_DIRECTION_HEURISTIC);
    public static final BidiFormatter DEFAULT_RTL_INSTANCE = new BidiFormatter(
            true, DEFAULT_FLAGS, DEFAULT_TEXT_DIRECTION_HEURISTIC);
    public final boolean isRtlContext;
    public final int flags;
    public final TextDirectionHeuristic heuristic;

    public BidiFormatter(boolean isRtlContext, int flags,
            TextDirectionHeuristic heuristic) {
        this.isRtlContext = isRtlContext;
        this.flags = flags;
        this.heuristic = heuristic;
    }

    /**
     * Returns the mark to append after str. An LTR context gets LRM when str is judged RTL or its
     * last strong run is RTL (exit direction 1). An RTL context gets RLM when str is not RTL or
     * ends LTR (-1). Otherwise the result is an empty string.
     */
    public final String getExitDir(CharSequence str, TextDirectionHeuristic heuristic) {
        boolean isRtl = heuristic.isRtl(str, 0, str.length());
        if (!isRtlContext && (isRtl || getExitDirection(str) == 1)) {
            return LRM_STRING;
        }
        if (isRtlContext && (!isRtl || getExitDirection(str) == -1)) {
            return RLM_STRING;
        }
        return "";
    }

    /**
     * Mirrors getExitDir for the start of the string, using the first strong run instead of the
     * last.
     */
    public final String getEntryDir(CharSequence str, TextDirectionHeuristic heuristic) {
        boolean isRtl = heuristic.isRtl(str, 0, str.length());
        if (!isRtlContext && (isRtl || getEntryDirection(str) == 1)) {
            return LRM_STRING;
        }
        if (isRtlContext && (!isRtl || getEntryDirection(str) == -1)) {
            return RLM_STRING;
        }
        return "";
    }

    /**
     * A fresh builder always holds the default flags and heuristic, so this returns
     * DEFAULT_RTL_INSTANCE or DEFAULT_LTR_INSTANCE by default locale, never a new object.
     */
    public static BidiFormatter getInstance() {
        return new BidiFormatterBuilder().build();
    }

    /**
     * Scans as plain text, so the estimator's tag and entity skipping is not used from here or
     * from getExitDirection.
     */
    public static int getEntryDirection(CharSequence str) {
        return new DirectionalityEstimator(str, false /* isHtml */)
                .getEntryDirection();
    }

    public static int getExitDirection(CharSequence str) {
        return new DirectionalityEstimator(str, false /* isHtml */)
                .getExitDirection();
    }

    public boolean getStereoReset() {
        // 2: stereo reset flag
        return (flags & 2) != 0;
    }

    public static boolean isRtlLocale(Locale locale) {
        return (TextUtilsCompat.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL);
    }

    public CharSequence unicodeWrap(CharSequence str) {
        return unicodeWrap(str, heuristic, true /* isolate */);
    }

    public String unicodeWrap(String str) {
        return unicodeWrap(str, heuristic, true /* isolate */);
    }

    /**
     * Returns null for null input. The heuristic decides isRtl once. An optional entry mark, an
     * embedding when isRtl differs from the context, and an optional exit mark are appended in
     * that order to a new SpannableStringBuilder, which keeps any spans in str.
     */
    public CharSequence unicodeWrap(CharSequence str, TextDirectionHeuristic heuristic,
            boolean isolate) {
        if (str == null) {
            return null;
        }
        boolean isRtl = heuristic.isRtl(str, 0, str.length());
        SpannableStringBuilder result = new SpannableStringBuilder();
        // An entry mark needs both the stereo-reset flag and isolate. The fixed RTL or LTR
        // heuristic passed on follows the isRtl already computed, not the formatter's own
        // heuristic.
        if (getStereoReset() && isolate) {
            result.append(getEntryDir(str, isRtl ? TextDirectionHeuristicsCompat.RTL :
                    TextDirectionHeuristicsCompat.LTR));
        }
        if (isRtl != isRtlContext) {
            // U+202B opens an RTL embedding and U+202A an LTR one; U+202C closes either. In an LTR
            // context, a string judged RTL becomes U+202B, the text, then U+202C.
            result.append(isRtl ? '\u202b' : '\u202a');
            result.append(str);
            result.append('\u202c');
        } else {
            result.append(str);
        }
        // An exit mark depends only on isolate, not on the stereo-reset flag.
        if (isolate) {
            result.append(getExitDir(str, isRtl ? TextDirectionHeuristicsCompat.RTL :
                    TextDirectionHeuristicsCompat.LTR));
        }
        return result;
    }

    public String unicodeWrap(String str, TextDirectionHeuristic heuristic, boolean isolate) {
        if (str == null) {
            return null;
        }
        return unicodeWrap((CharSequence) str, heuristic, isolate).toString();
    }

    public static class DirectionalityEstimator {
        /**
         * 0x700 gives 1792 entries, one per char value below it, filled once at class load.
         */
        private static final int DIR_TYPE_CACHE_SIZE = 0x700;
        public static final byte[] DIR_TYPE_CACHE = new byte[DIR_TYPE_CACHE_SIZE];

        static {
            for (int i = 0; i < DIR_TYPE_CACHE_SIZE; i++) {
                DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
            }
        }

        public final boolean isHtml;
        // Internal state used to move along the string to analyze.
        public final CharSequence text;
        public final int length;
        public int charIndex;
        public char lastChar;

        public DirectionalityEstimator(CharSequence text, boolean isHtml) {
            this.text = text;
            this.isHtml = isHtml;
            length = text.length();
        }

        /**
         * Chars below the cache size read the table; all others ask Character directly for the
         * same value.
         */
        public static byte getDirectionality(char c) {
            if (c < DIR_TYPE_CACHE_SIZE) {
                return DIR_TYPE_CACHE[c];
            }
            return Character.getDirectionality(c);
        }

        /**
         * Requires charIndex > 0. It moves back one code point and returns its directionality. A
         * low surrogate pulls in its high partner, so a pair counts once and skips the HTML
         * checks.
         */
        public byte previousDirectionality() {
            lastChar = text.charAt(charIndex - 1);
            if (Character.isLowSurrogate(lastChar)) {
                int codePoint = Character.codePointBefore(text, charIndex);
                charIndex -= Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            charIndex--;
            byte dir = getDirectionality(lastChar);
            // These branches run only for estimators built with isHtml true; the static helpers in
            // this class pass false.
            if (isHtml) {
                // Process tags and entities.
                if (lastChar == '>') {
                    dir = skipTagBackward();
                } else if (lastChar == ';') {
                    dir = skipEntityBackward();
                }
            }
            return dir;
        }

        /**
         * Requires charIndex < length. It is the forward counterpart of previousDirectionality,
         * and a high surrogate consumes its pair.
         */
        public byte nextDirectionality() {
            lastChar = text.charAt(charIndex);
            if (Character.isHighSurrogate(lastChar)) {
                int codePoint = Character.codePointAt(text, charIndex);
                charIndex += Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            charIndex++;
            byte dir = getDirectionality(lastChar);
            if (isHtml) {
                // Process tags and entities.
                if (lastChar == '<') {
                    dir = skipTagForward();
                } else if (lastChar == '&') {
                    dir = skipEntityForward();
                }
            }
            return dir;
        }

        // Returns -1 for LTR, 1 for RTL and 0 when unknown.
        public int getEntryDirection() {
            // Forward pass. A strong char at top level decides at once, so "abc" gives -1 from its
            // first char. Leading neutrals at level 0 keep firstNonEmptyEmbeddingLevel at 0 and
            // the loop goes on, so an empty or all-neutral string returns 0.
            charIndex = 0;
            int embeddingLevel = 0;
            int embeddingLevelDir = 0;
            int firstNonEmptyEmbeddingLevel = 0;
            while (charIndex < length && firstNonEmptyEmbeddingLevel == 0) {
                byte dir = nextDirectionality();
                switch (dir) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                        if (embeddingLevel == 0) {
                            return -1;
                        }
                        // Inside an embedding a strong char only records its level; the answer
                        // comes from the embedding around it.
                        firstNonEmptyEmbeddingLevel = embeddingLevel;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                        if (embeddingLevel == 0) {
                            return 1;
                        }
                        firstNonEmptyEmbeddingLevel = embeddingLevel;
                        break;
                    case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                        break;
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        embeddingLevel++;
                        embeddingLevelDir = -1;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        embeddingLevel++;
                        embeddingLevelDir = 1;
                        break;
                    case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                        embeddingLevel--;
                        embeddingLevelDir = 0;
                        break;
                    default:
                        firstNonEmptyEmbeddingLevel = embeddingLevel;
                        break;
                }
            }
            if (firstNonEmptyEmbeddingLevel == 0) {
                return 0;
            }
            // If the last control seen was an opener, its direction is the answer. U+202B followed
            // by a Hebrew letter stops the loop at level 1 with embeddingLevelDir 1, so it returns
            // 1.
            if (embeddingLevelDir != 0) {
                return embeddingLevelDir;
            }
            // A PDF after the last opener leaves the direction unknown, so the scan walks back to
            // the opener at firstNonEmptyEmbeddingLevel. For U+202B U+202A U+202C x, the x sits at
            // level 1. Going back, the PDF raises the level to 2, U+202A lowers it to 1, and
            // U+202B matches level 1, so it returns 1.
            while (charIndex > 0) {
                switch (previousDirectionality()) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                            return -1;
                        }
                        embeddingLevel--;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                            return 1;
                        }
                        embeddingLevel--;
                        break;
                    case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                        embeddingLevel++;
                        break;
                }
            }
            return 0;
        }

        // Returns -1 for LTR, 1 for RTL and 0 when unknown.
        public int getExitDirection() {
            // Backward pass from the end, where a PDF enters an embedding (level up) and an opener
            // leaves it (level down). A strong char at level 0 decides at once, so "abc" gives -1
            // from its last char. Deeper, the first non-neutral char met records its level, and
            // the opener that reaches that level decides.
            charIndex = length;
            int embeddingLevel = 0;
            int lastNonEmptyEmbeddingLevel = 0;
            while (charIndex > 0) {
                byte dir = previousDirectionality();
                switch (dir) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                        if (embeddingLevel == 0) {
                            return -1;
                        }
                        if (lastNonEmptyEmbeddingLevel == 0) {
                            lastNonEmptyEmbeddingLevel = embeddingLevel;
                        }
                        break;
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        // This also fires when both levels are 0, so a string made only of U+202A
                        // returns -1.
                        if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                            return -1;
                        }
                        embeddingLevel--;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                        if (embeddingLevel == 0) {
                            return 1;
                        }
                        if (lastNonEmptyEmbeddingLevel == 0) {
                            lastNonEmptyEmbeddingLevel = embeddingLevel;
                        }
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                            return 1;
                        }
                        embeddingLevel--;
                        break;
                    case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                        embeddingLevel++;
                        break;
                    // Boundary neutrals are skipped without recording a level, unlike the neutrals
                    // in the default branch.
                    case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                        break;
                    default:
                        if (lastNonEmptyEmbeddingLevel == 0) {
                            lastNonEmptyEmbeddingLevel = embeddingLevel;
                        }
                        break;
                }
            }
            return 0;
        }

        /**
         * Consumes up to and including the next ';', or to the end when none follows, and reports
         * the whole entity as whitespace.
         */
        public final byte skipEntityForward() { // lastChar == '&'
            while (charIndex < length && (lastChar = text.charAt(charIndex++)) != ';') {
            }
            return Character.DIRECTIONALITY_WHITESPACE;
        }

        /**
         * Looks back for the '&' that opens the entity. A second ';' or the start of text means
         * there is no entity, so charIndex and lastChar are restored and the ';' counts as an
         * ordinary neutral.
         */
        public final byte skipEntityBackward() { // lastChar == ';'
            int initialCharIndex = charIndex;
            while (charIndex > 0) {
                lastChar = text.charAt(--charIndex);
                if (lastChar == '&') {
                    return Character.DIRECTIONALITY_WHITESPACE;
                }
                if (lastChar == ';') {   // Encountered another ';' before the beginning of an
                    // entity.
                    break;
                }
            }
            charIndex = initialCharIndex;   // Record that a '&' was not encountered.
            lastChar = ';';
            return Character.DIRECTIONALITY_OTHER_NEUTRALS;
        }

        /**
         * Skips to the closing '>' and jumps over quoted attribute values, so the '>' inside <a
         * title='x>y'> does not end the tag. With no '>', the position is restored and '<' counts
         * as a neutral.
         */
        public final byte skipTagForward() { // lastChar == '<'
            int initialCharIndex = charIndex;
            while (charIndex < length) {
                lastChar = text.charAt(charIndex++);
                if (lastChar == '>') {
                    return Character.DIRECTIONALITY_WHITESPACE;
                }
                if (lastChar == '"' || lastChar == '\'') {
                    char quoteChar = lastChar;
                    while (charIndex < length && (lastChar = text.charAt(charIndex++)) != quoteChar) {
                    }
                }
            }
            charIndex = initialCharIndex;  // Record that a '>' was not encountered.
            lastChar = '<';
            return Character.DIRECTIONALITY_OTHER_NEUTRALS;
        }

        /**
         * Backward counterpart of skipTagForward. A '>' met before any '<' means this '>' closed
         * no tag, so the scan stops and restores.
         */
        public final byte skipTagBackward() { // lastChar == '>'
            int initialCharIndex = charIndex;
            while (charIndex > 0) {
                lastChar = text.charAt(--charIndex);
                if (lastChar == '<') {
                    return Character.DIRECTIONALITY_WHITESPACE;
                }
                if (lastChar == '>') {
                    break;
                }
                // A quote is skipped back to its partner. An unbalanced quote runs to the start of
                // text, and then the restore below applies.
                if (lastChar == '"' || lastChar == '\'') {
                    char quoteChar = lastChar;
                    while (charIndex > 0 && (lastChar = text.charAt(--charIndex)) != quoteChar) {
                    }
                }
            }
            charIndex = initialCharIndex;  // Record that a '<' was not encountered.
            lastChar = '>';
            return Character.DIRECTIONALITY_OTHER_NEUTRALS;
        }
    }

    public static final class BidiFormatterBuilder {
        public boolean isRtlContext;
        public int flags;
        public TextDirectionHeuristic heuristic;

        public BidiFormatterBuilder() {
            // Defaults come from Locale.getDefault() when the builder is constructed, not when
            // build runs.
            setDefaults(isRtlLocale(Locale.getDefault()));
        }

        public static BidiFormatter getDefaultInstanceFromContext(boolean isRtlContext) {
            return isRtlContext ? DEFAULT_RTL_INSTANCE : DEFAULT_LTR_INSTANCE;
        }

        public final void setDefaults(boolean isRtlContext) {
            this.isRtlContext = isRtlContext;
            heuristic = DEFAULT_TEXT_DIRECTION_HEURISTIC;
            flags = DEFAULT_FLAGS;
        }

        public BidiFormatter build() {
            // Default settings reuse a shared instance; only changed public fields produce a new
            // formatter.
            if (flags == DEFAULT_FLAGS && heuristic == DEFAULT_TEXT_DIRECTION_HEURISTIC) {
                return getDefaultInstanceFromContext(isRtlContext);
            }
            return new BidiFormatter(isRtlContext, flags, heuristic);
        }
    }


}
