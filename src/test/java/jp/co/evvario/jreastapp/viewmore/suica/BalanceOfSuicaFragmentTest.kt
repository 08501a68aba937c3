/*
 * Tests the Suica balance screen against a card simulated at the NfcF level: a shadow answers the
 * reader's frames from a fixed IDm and a table of blocks by service. One test opens the screen
 * from its tile, turns on reader mode, dispatches a mock FeliCa tag and waits until the reader
 * service has a balance. Another runs with NFC switched off and checks the error dialog, the guide
 * dialogs and the close button. The last two call the card service helpers and the XOR encoder
 * directly, through reflection where they are reached by class name.
 */
package jp.co.evvario.jreastapp.viewmore.suica

import android.app.Application
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.NfcF
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding4.AbstractFrameBinding
import app.nfcreader.CpParams
import app.nfcreader.UrlXorEncoder
import jp.co.evvario.R
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.component
import jp.co.evvario.jreastapp.findText
import jp.co.evvario.jreastapp.fragments
import jp.co.evvario.jreastapp.nodes
import jp.co.evvario.jreastapp.openTab
import jp.co.evvario.jreastapp.settleUntil
import jp.co.evvario.jreastapp.tag
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.viewMoreTile
import jp.co.evvario.jreastapp.viewmore.device.ICCardReaderService
import jp.co.evvario.jreastapp.viewmore.top.ViewMoreFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBasicTagTechnology
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import kotlin.concurrent.thread

/**
 * The Config registers the card shadow, so every NfcF this class's tests create answers through
 * it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [BalanceOfSuicaFragmentTest.FeliCaCard::class])
class BalanceOfSuicaFragmentTest {

    /** The card held to the device: answers FeliCa Polling and Read Without Encryption over NfcF (Robolectric has no NfcF shadow). */
    @Implements(NfcF::class)
    class FeliCaCard : ShadowBasicTagTechnology() {
        /**
         * frame[1] holds the command code; 0x00 gets a polling answer whose length byte 18 counts
         * 2 header bytes, the 8-byte IDm and 8 bytes of 0x10, the same value as the pmm extra
         * given to the tag.
         */
        @Implementation
        fun transceive(frame: ByteArray): ByteArray = when (frame[1].toInt()) {
            0x00 -> byteArrayOf(18, 0x01) + IDM + ByteArray(8) { 0x10 }
            else -> {
                // The service code is read little-endian from bytes 11 and 12, so a request for
                // 0x008B carries 0x8B at byte 11 and 0x00 at byte 12, and 0x8B or (0x00 shl 8)
                // gives 0x008B.
                val service = (frame[11].toInt() and 0xff) or ((frame[12].toInt() and 0xff) shl 8)
                // Byte 15 picks the block; each service lists one block, so any index other than
                // 0, or an unknown service, gives null and the 12-byte error answer (2 + 8 + 2),
                // while a found block gives 29 bytes (2 + 8 + 3 + 16).
                val block = BLOCKS[service]?.getOrNull(frame[15].toInt())
                if (block == null) byteArrayOf(12, 0x07) + IDM + byteArrayOf(1, 0xA8.toByte())
                else byteArrayOf(29, 0x07) + IDM + byteArrayOf(0, 0, 1) + block
            }
        }
    }

    @get:Rule
    val backendRule = BackendRule(paused = true, compose = true, idleAfter = true)
    /**
     * Read through the rule on every use, so it is the server of the current test.
     */
    private val backend get() = backendRule.server

    @Test
    fun theSuicaTileOpensTheBalanceScreenWhichReadsTheBalanceOfAHeldCard() {
        // a device with NFC, on
        shadowOf(ApplicationProvider.getApplicationContext<Application>().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val main = openTab(backend, 3)
        val tab = fragments(main.supportFragmentManager).filterIsInstance<ViewMoreFragment>().single()
        tap(tab.requireView(), viewMoreTile(backend, tab, "Suica残高"))
        val suica = fragments(main.supportFragmentManager).filterIsInstance<BalanceOfSuicaFragment>().single()

        // 残額を確認する starts the reader, then the card is held to it
        val adapter = NfcAdapter.getDefaultAdapter(main)
        // The adapter is enabled before the start button, so the screen takes the reading path.
        shadowOf(adapter).setEnabled(true)
        // The start button is found among the Compose nodes by its test tag and tapped inside the
        // fragment's view.
        tap(suica.requireView(), nodes(suica.requireView()).first { tag(it) == "startConfirmButton" })
        assertTrue(shadowOf(adapter).isInReaderMode)
        // The extras give the tag its pmm and system code for NfcF.
        val extras = Bundle().apply { putByteArray("pmm", ByteArray(8) { 0x10 }); putByteArray("systemcode", byteArrayOf(0, 3)) }
        // createMockTag is not public, so it is called through reflection with the same IDm the
        // shadow answers with.
        val card = ReflectionHelpers.callStaticMethod<Tag>(Tag::class.java, "createMockTag",
            ClassParameter.from(ByteArray::class.java, IDM), ClassParameter.from(IntArray::class.java, intArrayOf(4 /* NFC_F */)),
            ClassParameter.from(Array<Bundle>::class.java, arrayOf(extras)), ClassParameter.from(Long::class.javaPrimitiveType!!, 1L))
        shadowOf(adapter).dispatchTagDiscovered(card)

        // the balance of the card's access check log (the history goes on to the card service's own addresses, which the stand-in backend does not receive)
        val reader = component<ICCardReaderService>("iCCardReaderService")
        // Settles until the balance read is non-negative, and fails once settleUntil gives up.
        settleUntil { reader.iCTagReader.readResultBalance.balance >= 0 }
        assertEquals(0, reader.iCTagReader.readResultBalance.errorCode)
        // 1234 is the value stored in the access check log block.
        assertEquals(1234, reader.iCTagReader.readResultBalance.balance)
    }

    @Test
    fun withNfcSwitchedOffTheBalanceScreenTellsThatTheCardCouldNotBeReadItsInfoButtonGuidesAndItsCloseButtonCloses() {
        // a device with NFC, off
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val main = openTab(backend, 3)
        val tab = fragments(main.supportFragmentManager).filterIsInstance<ViewMoreFragment>().single()
        tap(tab.requireView(), viewMoreTile(backend, tab, "Suica残高"))
        val suica = fragments(main.supportFragmentManager).filterIsInstance<BalanceOfSuicaFragment>().single()
        // NFC is switched off only after the screen opened, so the start button meets a disabled
        // adapter.
        shadowOf(NfcAdapter.getDefaultAdapter(main)).setEnabled(false)

        tap(suica.requireView(), nodes(suica.requireView()).first { tag(it) == "startConfirmButton" })
        // findText returns null when the dialog does not show the read error, and assertNotNull
        // fails then.
        assertNotNull(findText(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.suicaReadError)))
        ShadowDialog.getLatestDialog().dismiss()

        // the toolbar's info button and, shown with the error, the fare status's: each shows the reading guide
        val binding = DataBindingUtil.getBinding<AbstractFrameBinding>(suica.requireView())!!
        // Both info buttons must open the reading guide; each dialog is dismissed so the next
        // check reads a new one.
        for (info in listOf(binding.infoButton, binding.fareInfoButton)) {
            tap(info)
            assertNotNull(findText(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.suicaReadGuide)))
            ShadowDialog.getLatestDialog().dismiss()
        }
        tap(binding.closeButton)
        // Close must remove the balance fragment from the manager.
        assertTrue(fragments(main.supportFragmentManager).none { it is BalanceOfSuicaFragment })
    }

    @Test
    fun theCardServiceRequestNamesItsSessionIdAndItsAnswerMayHaveAnEmptyTag() {
        // Called by class name through reflection, with a session id, an empty CpParams and three
        // null strings.
        val query = ReflectionHelpers.callStaticMethod<String>(Class.forName("app.nfcreader.ServerUtils"), "buildRequestQuery",
            ClassParameter.from(String::class.java, "S1"), ClassParameter.from(CpParams::class.java, CpParams()),
            ClassParameter.from(String::class.java, null), ClassParameter.from(String::class.java, null), ClassParameter.from(String::class.java, null))
        // With nulls and empty params, only the session id parameter is written, between two
        // ampersands.
        assertEquals("&PFSessionID=S1&", query)
        // an empty tag in the card service's answer reads as no value
        val values = ReflectionHelpers.callStaticMethod<List<String?>>(Class.forName("app.nfcreader.ServerUtils"), "parseXmlValues",
            ClassParameter.from(String::class.java, "<response><status/></response>"), ClassParameter.from(String::class.java, "status"))
        // The empty status tag gives a list with one null entry, not an empty list or an empty
        // string.
        assertEquals(listOf(null), values)
    }

    @Test
    fun theCardLogIsEncodedWithTheEmptyKeyTheReaderGivesByteForByte() {
        var encoded: String? = null
        // Runs on a daemon thread and waits at most ten seconds, so a call that never returns
        // leaves encoded null and fails the check instead of hanging the run.
        thread(isDaemon = true) { encoded = UrlXorEncoder.encodeXor("0A1B".toByteArray(), "") }.join(10000)
        assertEquals("0A1B", encoded)
        // bytes with the high bit set stay as they are
        assertEquals("%A4A", UrlXorEncoder.encodeXor(byteArrayOf(0xEF.toByte(), 0x0A), "K"))
    }

    /**
     * 1234 is 0x04D2, so the access check log block holds 0xD2 at byte 11 and 0x04 at byte 12,
     * little-endian, which the first test reads back as the balance.
     */
    companion object {
        /**
         * The IDm is the tag's id and also part of every frame the card shadow returns.
         */
        private val IDM = byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8)

        /** Blocks by service: the SF log (0x090F), the gate log (0x108F) and the access check log (0x008B, balance at bytes 11-12). */
        private val BLOCKS = mapOf(
            0x090F to listOf(ByteArray(16) { if (it == 0) 0x16 else 0 }),
            0x108F to listOf(ByteArray(16)),
            0x008B to listOf(ByteArray(16).also { it[11] = (1234 and 0xff).toByte(); it[12] = (1234 shr 8).toByte() }),
        )
    }
}
