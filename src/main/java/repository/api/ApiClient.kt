package repository.api

/** The app component's name for ApiRepository, which its use cases are built on. */
typealias ApiClient = ApiRepository
