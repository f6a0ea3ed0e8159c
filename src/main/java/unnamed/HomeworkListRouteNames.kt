package unnamed

// The names the lesson list and the type list give the route to a homework list.
typealias OpenHomeworkListAction = HomeworkListRoute
typealias OpenHomeworkList = HomeworkListRoute
