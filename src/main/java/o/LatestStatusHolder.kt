package o

// Holds a boolean status flag.
class LatestStatusHolder {
  val statusFlag = ValueHolder<Boolean>()
}
