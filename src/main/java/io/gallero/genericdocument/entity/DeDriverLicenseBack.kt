/*
 * Gives typed access to a GenericDocument tree of type "DeDriverLicenseBack": a top-level
 * Restrictions text field plus one Categories child, which holds one child document per category
 * code. Every lookup runs eagerly while the wrapper is built, walking from the root to Categories
 * and then to each category. Each category child yields three text fields through the shared
 * Category base. Any required field or child that is absent makes construction throw a
 * NullPointerException from a `!!`, so a wrapper that exists has all of its required parts.
 */
package io.gallero.genericdocument.entity

class DeDriverLicenseBack(document: GenericDocument) : GenericDocumentWrapper(document) {

    companion object {
        /**
         * Plain type name, while DOCUMENT_NORMALIZED_TYPE is the dotted path from the root; for
         * the root both are the same string.
         */
        const val DOCUMENT_TYPE = "DeDriverLicenseBack"
        const val DOCUMENT_NORMALIZED_TYPE = "DeDriverLicenseBack"
    }


    /**
     * Raw names passed to fieldByTypeName; NormalizedFieldNames holds the same fields prefixed
     * with their path, e.g. "Restrictions" becomes "DeDriverLicenseBack.Restrictions".
     */
    object FieldNames {
        const val RESTRICTIONS = "Restrictions"
    }

    object NormalizedFieldNames {
        const val RESTRICTIONS = "DeDriverLicenseBack.Restrictions"
    }

    /**
     * Built during construction from the constructor parameter; if fieldByTypeName returns null,
     * the `!!` throws before categories is looked up, because properties initialize in declaration
     * order.
     */
    val restrictions = TextFieldWrapper(document.fieldByTypeName(FieldNames.RESTRICTIONS)!!)

    /**
     * Resolves to this class's own companion constant "DeDriverLicenseBack".
     */
    override val requiredDocumentType get() = DOCUMENT_TYPE

    /**
     * Open base shared by all category classes; it does not override requiredDocumentType, so each
     * subclass supplies its own type string.
     */
    open class Category(
        document: GenericDocument
    ) : GenericDocumentWrapper(document) {

        companion object

        object FieldNames {
            const val RESTRICTIONS = "Restrictions"
            const val VALID_FROM = "ValidFrom"
            const val VALID_UNTIL = "ValidUntil"
        }

        /**
         * Prefixed with "DeDriverLicenseBack.Category.", the singular name, unlike the
         * "Categories" segment used in the subclasses' DOCUMENT_NORMALIZED_TYPE values.
         */
        object NormalizedFieldNames {
            const val RESTRICTIONS = "DeDriverLicenseBack.Category.Restrictions"
            const val VALID_FROM = "DeDriverLicenseBack.Category.ValidFrom"
            const val VALID_UNTIL = "DeDriverLicenseBack.Category.ValidUntil"
        }

        /**
         * All three fields are read in the Category constructor, so any category child that lacks
         * Restrictions, ValidFrom or ValidUntil throws even when the child itself was found.
         */
        val restrictions = TextFieldWrapper(document.fieldByTypeName(FieldNames.RESTRICTIONS)!!)
        val validFrom = TextFieldWrapper(document.fieldByTypeName(FieldNames.VALID_FROM)!!)
        val validUntil = TextFieldWrapper(document.fieldByTypeName(FieldNames.VALID_UNTIL)!!)

    }

    /**
     * Declared after restrictions, so it runs second; it needs a child of type "Categories" and
     * throws if none is found, and building Categories then resolves every category at once.
     */
    val categories =
        this.document.childByDocumentType(Categories.DOCUMENT_TYPE)!!
            .let { Categories(it) }

    class Categories(
        document: GenericDocument
    ) : GenericDocumentWrapper(document) {

        /**
         * Inside Categories the unqualified DOCUMENT_TYPE binds to its own companion
         * ("Categories"), not to the outer class's constant.
         */
        override val requiredDocumentType get() = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_TYPE = "Categories"
            /**
             * The normalized type adds the parent path: "DeDriverLicenseBack" + "." +
             * "Categories".
             */
            const val DOCUMENT_NORMALIZED_TYPE = "DeDriverLicenseBack.Categories"
        }

        /**
         * Every category class follows this pattern: its own companion shadows the Categories
         * constant, so A's getter returns "A", and its normalized type is
         * "DeDriverLicenseBack.Categories.A".
         */
        class A(document: GenericDocument) : Category(document) {

            override val requiredDocumentType get() = DOCUMENT_TYPE
            companion object {
                const val DOCUMENT_TYPE = "A"
                const val DOCUMENT_NORMALIZED_TYPE = "DeDriverLicenseBack.Categories.A"
            }
        }

        class A1(document: GenericDocument) : Category(document) {

            override val requiredDocumentType get() = DOCUMENT_TYPE
            companion object {
                const val DOCUMENT_TYPE = "A1"
                const val DOCUMENT_NORMALIZED_TYPE = "DeDriverLicenseBack.Categories.A1"
            }
        }

        class A2(document: GenericDocument) : Category(document) {

            override val requiredDocumentType get() = DOCUMENT_TYPE
            companion object {
                const val DOCUMENT_TYPE = "A2"
                const val DOCUMENT_NORMALIZED_TYPE = "DeDriverLicenseBack.Categories.A2"
            }
        }

        class B(document: GenericDocument) : Category(document) {

            override val requiredDocumentType get() = DOCUMENT_TYPE
            companion object {
                const val DOCUMENT_TYPE = "B"
                const val DOCUMENT_NORMALIZED_TYPE = "DeDriverLicenseBack.Categories.B"
            }
        }

        class B1(document: GenericDocument) : Category(document) {

            override val requiredDocumentType get() = DOCUMENT_TYPE
            companion object {
                const val DOCUMENT_TYPE = "B1"
                const val DOCUMENT_NORMALIZED_TYPE = "DeDriverLicenseBack.Categories.B1"
            }
        }

        class BE(document: GenericDocument) : Category(document) {

            override val requiredDocumentType get() = DOCUMENT_TYPE
            companion object {
                const val DOCUMENT_TYPE = "BE"
                const val DOCUMENT_NORMALIZED_TYPE = "DeDriverLicenseBack.Categories.BE"
            }
        }

        class C(document: GenericDocument) : Category(document) {

            override val requiredDocumentType get() = DOCUMENT_TYPE
            companion object {
                const val DOCUMENT_TYPE = "C"
                const val DOCUMENT_NORMALIZED_TYPE = "DeDriverLicenseBack.Categories.C"
            }
        }

        /**
         * The code strings are matched by exact text, so "C1" and "C1E" are separate children with
         * separate classes.
         */
        class C1(document: GenericDocument) : Category(document) {

            override val requiredDocumentType get() = DOCUMENT_TYPE
            companion object {
                const val DOCUMENT_TYPE = "C1"
                const val DOCUMENT_NORMALIZED_TYPE = "DeDriverLicenseBack.Categories.C1"
            }
        }

        class C1E(document: GenericDocument) : Category(document) {

            override val requiredDocumentType get() = DOCUMENT_TYPE
            companion object {
                const val DOCUMENT_TYPE = "C1E"
                const val DOCUMENT_NORMALIZED_TYPE = "DeDriverLicenseBack.Categories.C1E"
            }
        }

        class CE(document: GenericDocument) : Category(document) {

            override val requiredDocumentType get() = DOCUMENT_TYPE
            companion object {
                const val DOCUMENT_TYPE = "CE"
                const val DOCUMENT_NORMALIZED_TYPE = "DeDriverLicenseBack.Categories.CE"
            }
        }

        class D(document: GenericDocument) : Category(document) {

            override val requiredDocumentType get() = DOCUMENT_TYPE
            companion object {
                const val DOCUMENT_TYPE = "D"
                const val DOCUMENT_NORMALIZED_TYPE = "DeDriverLicenseBack.Categories.D"
            }
        }

        class D1(document: GenericDocument) : Category(document) {

            override val requiredDocumentType get() = DOCUMENT_TYPE
            companion object {
                const val DOCUMENT_TYPE = "D1"
                const val DOCUMENT_NORMALIZED_TYPE = "DeDriverLicenseBack.Categories.D1"
            }
        }

        class D1E(document: GenericDocument) : Category(document) {

            override val requiredDocumentType get() = DOCUMENT_TYPE
            companion object {
                const val DOCUMENT_TYPE = "D1E"
                const val DOCUMENT_NORMALIZED_TYPE = "DeDriverLicenseBack.Categories.D1E"
            }
        }

        class DE(document: GenericDocument) : Category(document) {

            override val requiredDocumentType get() = DOCUMENT_TYPE
            companion object {
                const val DOCUMENT_TYPE = "DE"
                const val DOCUMENT_NORMALIZED_TYPE = "DeDriverLicenseBack.Categories.DE"
            }
        }

        class L(document: GenericDocument) : Category(document) {

            override val requiredDocumentType get() = DOCUMENT_TYPE
            companion object {
                const val DOCUMENT_TYPE = "L"
                const val DOCUMENT_NORMALIZED_TYPE = "DeDriverLicenseBack.Categories.L"
            }
        }

        class M(document: GenericDocument) : Category(document) {

            override val requiredDocumentType get() = DOCUMENT_TYPE
            companion object {
                const val DOCUMENT_TYPE = "M"
                const val DOCUMENT_NORMALIZED_TYPE = "DeDriverLicenseBack.Categories.M"
            }
        }

        class T(document: GenericDocument) : Category(document) {

            override val requiredDocumentType get() = DOCUMENT_TYPE
            companion object {
                const val DOCUMENT_TYPE = "T"
                const val DOCUMENT_NORMALIZED_TYPE = "DeDriverLicenseBack.Categories.T"
            }
        }

        /**
         * The children are resolved in declaration order; the first missing required code throws
         * and stops the construction of Categories, so the later lookups do not run.
         */
        val a = this.document.childByDocumentType(A.DOCUMENT_TYPE)!!.let { A(it) }
        val a1 = this.document.childByDocumentType(A1.DOCUMENT_TYPE)!!.let { A1(it) }
        val a2 = this.document.childByDocumentType(A2.DOCUMENT_TYPE)!!.let { A2(it) }
        val b = this.document.childByDocumentType(B.DOCUMENT_TYPE)!!.let { B(it) }
        // B1 is the only category that may be missing
        val b1 = this.document.childByDocumentType(B1.DOCUMENT_TYPE)?.let { B1(it) }
        /**
         * Apart from b1, all sixteen remaining categories use `!!`, so a Categories document needs
         * all of those sixteen children.
         */
        val be = this.document.childByDocumentType(BE.DOCUMENT_TYPE)!!.let { BE(it) }
        val c = this.document.childByDocumentType(C.DOCUMENT_TYPE)!!.let { C(it) }
        val c1 = this.document.childByDocumentType(C1.DOCUMENT_TYPE)!!.let { C1(it) }
        val c1e = this.document.childByDocumentType(C1E.DOCUMENT_TYPE)!!.let { C1E(it) }
        val ce = this.document.childByDocumentType(CE.DOCUMENT_TYPE)!!.let { CE(it) }
        val d = this.document.childByDocumentType(D.DOCUMENT_TYPE)!!.let { D(it) }
        val d1 = this.document.childByDocumentType(D1.DOCUMENT_TYPE)!!.let { D1(it) }
        val d1e = this.document.childByDocumentType(D1E.DOCUMENT_TYPE)!!.let { D1E(it) }
        val de = this.document.childByDocumentType(DE.DOCUMENT_TYPE)!!.let { DE(it) }
        val l = this.document.childByDocumentType(L.DOCUMENT_TYPE)!!.let { L(it) }
        val m = this.document.childByDocumentType(M.DOCUMENT_TYPE)!!.let { M(it) }
        /**
         * T is the last lookup; after it the wrapper holds seventeen category properties, sixteen
         * of them non-null and b1 nullable.
         */
        val t = this.document.childByDocumentType(T.DOCUMENT_TYPE)!!.let { T(it) }
    }

}
