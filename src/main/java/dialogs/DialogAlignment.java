package dialogs;

/**
 * Where a confirm dialog's title and text sit; the names of material-dialogs' GravityEnum.
 */
public enum DialogAlignment {
    START, CENTER, END
}
