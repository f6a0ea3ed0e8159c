/*
 * Fixes TranscodeBuilder's self-type parameter to this class, so chained calls return
 * TranscodeBuilder2.
 */
package unnamed;

public final class TranscodeBuilder2<TranscodeType> extends TranscodeBuilder<TranscodeBuilder2<TranscodeType>, TranscodeType> {
}
