// Stand-in for the Play Install Referrer client, which is not part of this program and is not
// served by Maven Central: it holds the connection state that ReferrerUtil drives, binds to the
// Play Store's referrer service and reads the install referrer from it over its binder. Without
// the Play Store (as under Robolectric) no service resolves and nothing is read.
package installreferrer

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel

class ReferrerClient(context: Context) {

    interface InstallReferrerStateListener {
        fun onInstallReferrerSetupFinished(responseCode: Int)
    }

    /** The referrer as the Play Store reports it; "install_referrer" holds the referrer URL. */
    class ReferrerDetails(val originalBundle: Bundle)

    val applicationContext: Context = context.applicationContext ?: context

    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    var clientState = 0
    var service: IBinder? = null
    var serviceConnection: ServiceConnection? = null

    inner class ReferrerServiceConnection(private val listener: InstallReferrerStateListener) : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            service = binder
            clientState = 2
            listener.onInstallReferrerSetupFinished(0)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
            clientState = 0
        }
    }

    val installReferrerDetails: ReferrerDetails
        get() {
            val binder = service ?: throw IllegalStateException("Service not connected. Please start a connection before using the service.")
            val data = Parcel.obtain()
            val reply = Parcel.obtain()
            try {
                data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService")
                data.writeInt(1)
                Bundle().apply { putString("package_name", applicationContext.packageName) }.writeToParcel(data, 0)
                binder.transact(1, data, reply, 0)
                reply.readException()
                return ReferrerDetails(if (reply.readInt() != 0) Bundle.CREATOR.createFromParcel(reply) else Bundle())
            } finally {
                reply.recycle()
                data.recycle()
            }
        }

    fun endConnection() {
        clientState = 3
        val connection = serviceConnection
        if (connection != null && service != null) applicationContext.unbindService(connection)
        serviceConnection = null
        service = null
    }
}
