package o

object EquipmentDaoDecoder : Function1<Any?, EquipmentDao> {
    override fun invoke(it: Any?): EquipmentDao {
        // A saved false means the value was unspecified; anything else must be a list of two
        // floats.
        if (it == false) {
            return EquipmentDao.box(EquipmentDao.Companion.unspecified())
        }
        val list = it as List<*>
        val nativeValue = list[0] as Float
        val nativeValue1 = list[1] as Float
        // First float goes into the high 32 bits, second into the low 32 bits
        return EquipmentDao.box(
            EquipmentDao.create(
                (nativeValue.toRawBits().toLong() shl 32) or (nativeValue1.toRawBits()
                    .toLong() and 0xffffffffL)
            )
        )
    }
}
