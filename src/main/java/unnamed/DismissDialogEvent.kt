package unnamed

/** Closes the dialog fragment shown with this tag. */
class DismissDialogEvent(val tag: String) : AbstractBase()
