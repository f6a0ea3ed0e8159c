package unnamed

/** The screens reach the exams through their interactor. */
typealias ExamRepository = ExamInteractor
