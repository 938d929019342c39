package io.gallero.sdk.persistence.fileio

import android.content.SharedPreferences
import android.util.Base64
import java.io.DataInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The SDK's default file encryption (file encryption on and no processor of the app's own): each
 * file is encrypted with AES (CBC, PKCS#5 padding) under a random IV stored at its start. The key
 * is made on first use and kept in the app's private [preferences], so stored files stay readable
 * in later launches.
 */
class AESEncryptedFileIOProcessor(private val preferences: SharedPreferences) : DefaultFileIOProcessor() {

    private val key: SecretKey by lazy { loadOrCreateKey() }

    override fun openFileInputStream(file: File): InputStream {
        val input = super.openFileInputStream(file)
        try {
            val iv = ByteArray(IV_SIZE)
            DataInputStream(input).readFully(iv)
            return CipherInputStream(input, cipher(Cipher.DECRYPT_MODE, iv))
        } catch (e: IOException) {
            input.close()
            throw e
        }
    }

    override fun openFileOutputStream(file: File): OutputStream {
        val iv = ByteArray(IV_SIZE).also { random.nextBytes(it) }
        val output = super.openFileOutputStream(file)
        try {
            output.write(iv)
            return CipherOutputStream(output, cipher(Cipher.ENCRYPT_MODE, iv))
        } catch (e: IOException) {
            output.close()
            throw e
        }
    }

    private fun cipher(mode: Int, iv: ByteArray): Cipher =
        Cipher.getInstance(TRANSFORMATION).apply { init(mode, key, IvParameterSpec(iv)) }

    private fun loadOrCreateKey(): SecretKey = synchronized(AESEncryptedFileIOProcessor::class.java) {
        val stored = preferences.getString(KEY_PREFERENCE, null)
        if (stored != null) {
            SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), ALGORITHM)
        } else {
            val created = KeyGenerator.getInstance(ALGORITHM).apply { init(KEY_SIZE_BITS) }.generateKey()
            preferences.edit().putString(KEY_PREFERENCE, Base64.encodeToString(created.encoded, Base64.NO_WRAP)).commit()
            created
        }
    }

    private companion object {
        const val ALGORITHM = "AES"
        const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        const val IV_SIZE = 16
        const val KEY_SIZE_BITS = 256
        const val KEY_PREFERENCE = "GALLERO_SDK_FILE_ENCRYPTION_KEY"
        val random = SecureRandom()
    }
}
