// Stand-in for the phone's media store (Android's MediaStore provider, authority "media"), which Robolectric lacks. It lists the
// pictures put on the phone (the start's photo:FILE) with the columns a gallery reads, each computed from its file, answers
// queries of the files and images tables with the caller's SQL selection, order and limit, and opens each picture for reading.
package stubs.phone

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.Files.FileColumns
import java.io.File
import java.io.FileNotFoundException

class Gallery : ContentProvider() {
    private lateinit var db: SQLiteDatabase
    private var lastDate = 0L

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, mime_type TEXT, media_type INTEGER, " +
            "width INTEGER, height INTEGER, duration INTEGER, _size INTEGER, _display_name TEXT, bucket_id INTEGER, " +
            "bucket_display_name TEXT, date_added INTEGER, date_modified INTEGER, orientation INTEGER)")
        return true
    }

    /** Puts a copy of [file] in the phone's Pictures folder, as the newest picture; false if it is no picture. */
    fun add(file: File): Boolean {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        if (bounds.outWidth <= 0 || bounds.outMimeType == null) return false
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        val copy = file.copyTo(File(dir, file.name), overwrite = true)
        // Seconds, as the media store keeps them; one apart at least, so the newest sorts first.
        lastDate = maxOf(System.currentTimeMillis() / 1000, lastDate + 1)
        db.insert("files", null, ContentValues().apply {
            put(FileColumns.DATA, copy.path)
            put(FileColumns.MIME_TYPE, bounds.outMimeType)
            put(FileColumns.MEDIA_TYPE, FileColumns.MEDIA_TYPE_IMAGE)
            put(FileColumns.WIDTH, bounds.outWidth)
            put(FileColumns.HEIGHT, bounds.outHeight)
            put(FileColumns.DURATION, 0)
            put(FileColumns.SIZE, copy.length())
            put(FileColumns.DISPLAY_NAME, copy.name)
            put(FileColumns.BUCKET_ID, dir.path.lowercase().hashCode())
            put(FileColumns.BUCKET_DISPLAY_NAME, dir.name)
            put(FileColumns.DATE_ADDED, lastDate)
            put(FileColumns.DATE_MODIFIED, lastDate)
            put(FileColumns.ORIENTATION, 0)
        })
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor? =
        select(uri, projection, queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
            queryArgs?.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
            queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT))

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? =
        select(uri, projection, selection, selectionArgs, sortOrder, null)

    /** The rows of the files table (external/file) or of its pictures (external/images/media), or the one row a uri's id names. */
    private fun select(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?, limit: String?): Cursor? {
        val table = uri.pathSegments.drop(1).takeWhile { it.toLongOrNull() == null }.joinToString("/")
        if (table != "file" && table != "images/media") return null
        val id = uri.lastPathSegment?.toLongOrNull()
        val where = listOfNotNull(selection?.takeIf { it.isNotBlank() }?.let { "($it)" }, id?.let { "_id = ?" })
        return db.rawQuery("SELECT " + (projection?.joinToString() ?: "*") + " FROM files" +
            (if (where.isEmpty()) "" else " WHERE " + where.joinToString(" AND ")) +
            (sortOrder?.let { " ORDER BY $it" } ?: "") + (limit?.let { " LIMIT $it" } ?: ""),
            (selectionArgs.orEmpty().toList() + listOfNotNull(id?.toString())).toTypedArray())
    }

    override fun getType(uri: Uri): String? = value(uri, FileColumns.MIME_TYPE)

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(value(uri, FileColumns.DATA) ?: throw FileNotFoundException(uri.toString())), ParcelFileDescriptor.MODE_READ_ONLY)

    /** The [column] of the picture a uri's id names; null for a uri that names none. */
    private fun value(uri: Uri, column: String): String? = uri.lastPathSegment?.toLongOrNull()
        ?.let { query(uri, arrayOf(column), null, null, null) }?.use { if (it.moveToFirst()) it.getString(0) else null }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
}
