package cmlocal

import custommodule.CustomViewDao

/** The custom views of the custom modules that are kept on the device (the app component's binding 18). */
typealias CmNetworkService = CustomViewDao

/** The custom modules' local source. */
interface CmLocalSource

/** CmLocalSource over the custom views kept on the device. */
class CmLocalSourceImpl(val customViewDao: CmNetworkService) : CmLocalSource
