/*
 * Implements ServiceConnection with connect and disconnect callbacks that do nothing, so no binder
 * or component is kept.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

class ServiceConnectionStub internal constructor() : ServiceConnection {
    override fun onServiceDisconnected(name: ComponentName) = Unit
    override fun onServiceConnected(name: ComponentName, service: IBinder) = Unit
}
