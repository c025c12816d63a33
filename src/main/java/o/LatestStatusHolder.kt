package o

import androidx.lifecycle.MutableLiveData

// Holds a boolean status flag.
class LatestStatusHolder {
  val statusFlag = MutableLiveData<Boolean>()
}
