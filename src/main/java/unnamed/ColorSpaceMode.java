/*
 * Two colour-space choices: standard sRGB and the wider Display P3 gamut.
 */
package unnamed;

public enum ColorSpaceMode {
    SRGB,
    DISPLAY_P3
}
