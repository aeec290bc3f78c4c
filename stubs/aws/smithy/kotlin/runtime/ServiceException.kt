// Stand-in for the runtime that the client's files import, written for this project from their calls.
package aws.smithy.kotlin.runtime

/**
 * Base of every exception that a service answers with. The error code, message and request id that the
 * service sent are set on it by setAseErrorMetadata.
 */
public open class ServiceException : RuntimeException {
    public constructor() : super()

    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    public var errorCode: String? = null
        internal set

    public var errorMessage: String? = null
        internal set

    public var requestId: String? = null
        internal set
}
