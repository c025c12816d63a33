package com.branedex.kmm.cache.encryption

import com.branedex.kmm.cache.realm.TestRealm
import com.branedex.kmm.cache.realm.objects.WorkOrderEntity
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EncryptionKeyGeneratorTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun open(key: ByteArray) = Realm.open(
        RealmConfiguration.Builder(TestRealm.schema).directory(folder.root.absolutePath).name("secure.realm")
            .encryptionKey(key).build()
    )

    @Test
    fun theKeyEncryptsTheFileAndOnlyThatKeyOpensItAgain() {
        val key = EncryptionKeyGenerator.getEncryptionKey()
        open(key).apply {
            writeBlocking { copyToRealm(WorkOrderEntity().apply { id = "wo-1" }) }
            close()
        }

        open(EncryptionKeyGenerator.getEncryptionKey()).apply {
            assertEquals(1L, query<WorkOrderEntity>().count().find())
            close()
        }
        assertThrows(IllegalStateException::class.java) { open(key.reversedArray()).close() }
    }
}
