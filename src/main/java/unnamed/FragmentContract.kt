package unnamed

import dagger.hilt.internal.GeneratedComponentManager

/** A fragment whose members the graph injects, through the fragment component it makes. */
interface FragmentContract : GeneratedComponentManager<Any>
