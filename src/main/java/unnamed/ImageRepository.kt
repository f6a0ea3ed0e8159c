package unnamed

/** The name the homework editor gives the images of homework. */
typealias ImageRepository = ImageInteractor
