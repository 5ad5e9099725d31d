package gallery;

/**
 * Colour of the gallery's toolbar title and background, passed in the gallery's intent extras.
 */
public enum TitleColor {
    /**
     * The only two choices the intent extra can carry.
     */
    BLACK,
    WHITE
}
