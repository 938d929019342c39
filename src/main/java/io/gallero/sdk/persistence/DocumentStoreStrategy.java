/*
 * Works out where document files live on disk and manages them there: it finds the root documents
 * folder, each document's folder, thumbnails and page images, and it deletes, renames, picks
 * non-clashing names and moves documents to a custom folder. Every path starts from
 * getDocumentsDir, which reads the custom base path from SharedPreferences on each call, so a
 * changed preference applies to the next lookup. getUniqueName scans the files of every document
 * folder through getDocumentsFiles, and renameDocument and migrateDocuments use it to avoid name
 * clashes. The erase and migrate methods log I/O failures instead of throwing them.
 */
package io.gallero.sdk.persistence;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import io.gallero.sdk.entity.Document;
import io.gallero.sdk.util.log.Logger;
import io.gallero.sdk.util.log.LoggerProvider;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

public class DocumentStoreStrategy {

    private static final String DOCUMENTS_DIR_NAME = "snapping_documents";
    private static final String THUMBNAIL_DIR_NAME = "thumbnail";
    /**
     * Takes the base path, the page number and the extension in that order; unlike the numbering
     * getUniqueName adds, it puts no space before the bracket.
     */
    private static final String PAGE_IMAGE_FORMAT = "%s(%d)%s";
    /**
     * Ends with a dot so the extension can be appended directly, e.g. "Invoice" + this + "pdf"
     * gives "Invoice (1).pdf".
     */
    private static final String DUPLICATE_SUFFIX = " (1).";

    private final Logger logger = LoggerProvider.getLogger();
    private final Context context;
    private final SharedPreferences preferences;

    public DocumentStoreStrategy(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    /**
     * Only checks and creates nothing: it returns true when dir is non-null, exists and lists at
     * least one entry; a missing dir, a plain file (listFiles returns null) or an empty dir all
     * give false.
     */
    public boolean ensureDocumentDir(File dir) {
        if (dir != null && dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null) {
                return files.length >= 1;
            }
        }
        return false;
    }

    /**
     * forceMkdir creates missing parents and throws IOException if the folder cannot be made or a
     * plain file already has that path.
     */
    public void ensureDocumentDirectory(String docId) throws IOException {
        File docDir = getDocumentDir(docId);
        FileUtils.forceMkdir(docDir);
    }

    /**
     * deleteQuietly never throws and removes directories with their contents, so the second call
     * wipes the whole document folder, including the thumbnail stored inside it; the catch only
     * covers failures while resolving the paths.
     */
    public void eraseDocument(String docId, String fileName){
        try {
            File file = getDocumentFile(docId, fileName);
            FileUtils.deleteQuietly(file);
            FileUtils.deleteQuietly(getDocumentDir(docId));
        } catch (IOException e) {
            logger.logException(e);
        }
    }

    public File getDocumentsDir() throws IOException {
        // An empty preference means no custom path, so the documents folder goes under the app's
        // files directory instead.
        String customSdkFilesPath = preferences.getString("CUSTOM_SDK_FILES_PATH", "");
        if (!customSdkFilesPath.isEmpty()) {
            return io.gallero.sdk.util.FileUtils.getFilesDirOrShowError(customSdkFilesPath, DOCUMENTS_DIR_NAME);
        }
        return io.gallero.sdk.util.FileUtils.getFilesDirOrShowError(io.gallero.sdk.util.FileUtils.getAppFilesDirOrShowError(context, "gallero-sdk").getPath(), DOCUMENTS_DIR_NAME);
    }

    public File getDocumentDir(String docId) throws IOException {
        return io.gallero.sdk.util.FileUtils.getFilesDirOrShowError(getDocumentsDir().getPath(), docId);
    }

    public File getDocumentFile(String docId, String fileName) throws IOException {
        return FileUtils.getFile(getDocumentDir(docId), fileName);
    }

    /**
     * Resolves to documents dir / docId / thumbnail, inside the document folder, but builds the
     * path directly instead of going through getDocumentDir.
     */
    public File getThumbnailFile(String docId) throws IOException {
        return FileUtils.getFile(getDocumentsDir(), docId, THUMBNAIL_DIR_NAME);
    }

    public void eraseDocumentThumbnail(String docId) {
        try {
            File file = getThumbnailFile(docId);
            FileUtils.deleteQuietly(file);
        } catch (IOException e) {
            logger.logException(e);
        }
    }

    /**
     * Treats every entry of the documents dir as a document folder and returns one flat list
     * across all of them, in listFiles order, which is unspecified.
     */
    public List<File> getDocumentsFiles() throws IOException {
        List<File> allDocsFiles = new ArrayList<>();

        for (File docDir : getDocumentsDir().listFiles()) {
            List<File> docFiles = Arrays.asList(docDir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    // The suffix check is case-sensitive, so ".JPG" or ".PDF" files are left out.
                    return filename.endsWith(".jpg") || filename.endsWith(".pdf");
                }
            }));

            allDocsFiles.addAll(docFiles);
        }
        return allDocsFiles;
    }

    /**
     * Appends or raises a " (n)" counter until no stored file shares the base name, comparing
     * without extensions and across all documents. Example: "Scan.pdf" with "Scan.jpg" stored
     * gives "Scan (1).pdf"; if "Scan (1)" also exists, the next pass parses 1 and yields "Scan
     * (2).pdf".
     */
    public String getUniqueName(String name) {
        File currFile;
        String uniqueName = name;
        String postfix;
        String ext = FilenameUtils.getExtension(uniqueName);
        String extension = TextUtils.isEmpty(ext) ? "" : "." + ext;

        boolean exists;
        do {
            exists = false;
            String baseName = FilenameUtils.getBaseName(uniqueName);
            int openBracket = baseName.lastIndexOf("(");
            int closeBracket = baseName.lastIndexOf(")");

            Integer currentNumber = 0;
            String namePrefix = FilenameUtils.getBaseName(uniqueName);

            // Brackets holding something other than an integer, as in "a(b)", keep currentNumber
            // at 0 and the whole base name, which gives "a(b) (1)".
            if (openBracket >= 0 && closeBracket >= 0 && closeBracket > openBracket) {
                try {
                    currentNumber = Integer.valueOf(baseName.substring(openBracket + 1, closeBracket));
                    // Drops the text from "(" on, and the space before it when the postfix added
                    // one.
                    namePrefix = openBracket > 0 && baseName.charAt(openBracket - 1) == ' '
                            ? baseName.substring(0, openBracket - 1) : baseName.substring(0, openBracket);
                } catch (NumberFormatException nfe) {
                    //invalid position, cause of can't parse local name number
                }
            }

            // The store is rescanned on every pass; if listing fails, the exception is logged,
            // exists stays false and the current name is returned as it is.
            try {
                List<File> allDocsFiles = getDocumentsFiles();
                for (Iterator<File> iterator = allDocsFiles.iterator(); iterator.hasNext(); ) {
                    currFile = iterator.next();
                    if (FilenameUtils.getBaseName(currFile.getName()).equals(baseName)) {
                        exists = true;
                        postfix = " (" + (currentNumber + 1) + ")";
                        uniqueName = namePrefix + postfix + extension;
                        break;
                    }
                }
            } catch (IOException e) {
                logger.logException(e);
            }
        } while (exists);

        return uniqueName;
    }

    /**
     * For each document, moves its file from its own folder into customPath, or leaves it in place
     * when customPath is empty or null; a failure is logged for that document and the loop goes
     * on.
     */
    public void migrateDocuments(String customPath, List<Document> documents) {
        boolean hasNewPath = !TextUtils.isEmpty(customPath);

        for (Document document : documents) {
            try {
                String documentName = document.getName();
                String docId = document.getId();

                File docDir;
                if (hasNewPath) {
                    docDir = new File(customPath);
                } else {
                    docDir = getDocumentDir(docId);
                }
                File currFile = FileUtils.getFile(docDir, documentName);
                // Skips documents already at the target; with no custom path the target is the
                // document's own folder, so every document is skipped.
                if (currFile.getAbsoluteFile().equals(getDocumentFile(docId, documentName).getAbsoluteFile())) {
                    continue;
                }

                // Avoids a clash in the target folder by first renaming the source file to base +
                // " (1)." + extension, made unique against the store; the Document object's name
                // is not updated here.
                if (currFile.exists()) {
                    String extension = FilenameUtils.getExtension(documentName);
                    String newName = getUniqueName(FilenameUtils.getBaseName(documentName) + DUPLICATE_SUFFIX + extension);
                    renameDocument(docId, documentName, newName);
                    documentName = newName;
                }

                // createDestDir is true, so the move creates a missing custom folder.
                FileUtils.moveFileToDirectory(getDocumentFile(docId, documentName), docDir, true);
            } catch (IOException e) {
                logger.logException(e);
            }
        }
    }

    /**
     * Passes newName through getUniqueName before renaming and returns File.renameTo's result,
     * which is false on failure instead of an exception.
     */
    public boolean renameDocument(String docId, String oldName, String newName) throws IOException {
        File newFile = getDocumentFile(docId, getUniqueName(newName));
        File oldFile = getDocumentFile(docId, oldName);

        return oldFile.renameTo(newFile);
    }

    /**
     * Example: the document file ".../docId/Scan.pdf" with order 2 gives ".../docId/Scan(2).jpg".
     */
    public String getPageImagePath(int order, Document document) throws IOException {
        String documentName = getDocumentFile(document.getId(), document.getName()).getPath();
        return String.format(PAGE_IMAGE_FORMAT, FilenameUtils.removeExtension(documentName), order, ".jpg");
    }

}
