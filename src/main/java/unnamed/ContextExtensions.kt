package unnamed

import android.content.Context
import android.content.res.Configuration

/** Whether the system's night mode is on. */
fun Context.isSystemInDarkTheme(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
