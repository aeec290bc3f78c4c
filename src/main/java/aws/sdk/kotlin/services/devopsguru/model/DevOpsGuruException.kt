package aws.sdk.kotlin.services.devopsguru.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base of every exception that the service answers with. An error code that no subclass models ends
 * in this class, with the service's message.
 */
public open class DevOpsGuruException : ServiceException {
    public constructor() : super()

    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
