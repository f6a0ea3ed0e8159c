package unnamed

/** The screens reach the grades through their interactor (GradeRepositoryImpl). */
typealias GradeRepository = GradeInteractor
