/*
 * Maps each supported OCR language to its blob tag and to the language tags that identify it, and
 * resolves a constant from either string form. languageByTessTag matches only blob tags, while
 * languageByLanguageTag tries the tag lists first and then falls back to blob tags. languageCodes
 * turns constants back into blob tags. All lookups are exact, case-sensitive string comparisons
 * that return null when nothing matches.
 */
package io.gallero.sdk.entity

/**
 * Constants with an empty tag list, such as CEB, ENM or SYR, can only be resolved through their
 * blob tag. Script variants carry a single tag with a script subtag, such as "az-Cyrl" for
 * AZE_CYRL.
 */
enum class Language (val ocrBlobLanguageTag: String, val languageTags: List<String>) {
    AFR("afr", listOf("af", "afr")),
    AMH("amh", listOf("am", "amh")),
    ARA("ara", listOf("ar", "ara")),
    ASM("asm", listOf("as", "asm")),
    AZE("aze", listOf("az", "aze")),
    AZE_CYRL("aze_cyrl", listOf("az-Cyrl")),
    BEL("bel", listOf("be", "bel")),
    BEN("ben", listOf("bn", "ben")),
    BOD("bod", listOf("bo", "bod")),
    BOS("bos", listOf("bs", "bos")),
    BUL("bul", listOf("bg", "bul")),
    CAT("cat", listOf("ca", "cat")),
    CEB("ceb", listOf()),
    CES("ces", listOf("cs", "ces")),
    CHI_SIM("chi_sim", listOf("zh-Hans")),
    CHI_TRA("chi_tra", listOf("zh-Hant")),
    CHR("chr", listOf()),
    CYM("cym", listOf("cy", "cym")),
    DAN("dan", listOf("da", "dan")),
    DEU("deu", listOf("de", "deu")),
    DZO("dzo", listOf("dz", "dzo")),
    ELL("ell", listOf("el", "ell")),
    ENG("eng", listOf("en", "eng")),
    ENM("enm", listOf()),
    EPO("epo", listOf("eo", "epo")),
    EST("est", listOf("et", "est")),
    EUS("eus", listOf("eu", "eus")),
    FAS("fas", listOf("fa", "fas")),
    FIN("fin", listOf("fi", "fin")),
    FRA("fra", listOf("fr", "fra")),
    FRK("frk", listOf()),
    FRM("frm", listOf()),
    GLE("gle", listOf("ga", "gle")),
    GLG("glg", listOf("gl")),
    GRC("grc", listOf()),
    GUJ("guj", listOf("gu", "guj")),
    HAT("hat", listOf("ht", "hat")),
    HEB("heb", listOf("he", "heb")),
    HIN("hin", listOf("hi", "hin")),
    HRV("hrv", listOf("hr", "hrv")),
    HUN("hun", listOf("hu", "hun")),
    IKU("iku", listOf("iu", "iku")),
    IND("ind", listOf("id", "ind")),
    ISL("isl", listOf("is", "isl")),
    ITA("ita", listOf("it", "ita")),
    ITA_OLD("ita_old", listOf()),
    JAV("jav", listOf("jv", "jav")),
    JPN("jpn", listOf("ja", "jpn")),
    KAN("kan", listOf("kn", "kan")),
    KAT("kat", listOf("ka", "kat")),
    KAT_OLD("kat_old", listOf()),
    KAZ("kaz", listOf("kk", "kaz")),
    KHM("khm", listOf("km", "khm")),
    KIR("kir", listOf("ky", "kir")),
    KOR("kor", listOf("ko", "kor")),
    KUR("kur", listOf("ku", "kur")),
    LAO("lao", listOf("lo", "lao")),
    LAT("lat", listOf("la", "lat")),
    LAV("lav", listOf("lv", "lav")),
    LIT("lit", listOf("lt", "lit")),
    MAL("mal", listOf("ml", "mal")),
    MAR("mar", listOf("mr", "mar")),
    MKD("mkd", listOf("mk", "mkd")),
    MLT("mlt", listOf("mt", "mlt")),
    MSA("msa", listOf("ms", "msa")),
    MYA("mya", listOf("my", "mya")),
    NEP("nep", listOf("ne", "nep")),
    NLD("nld", listOf("nl", "nld")),
    NOR("nor", listOf("no", "nor")),
    ORI("ori", listOf("or", "ori")),
    PAN("pan", listOf("pa", "pan")),
    POL("pol", listOf("pl", "pol")),
    POR("por", listOf("pt", "por")),
    PUS("pus", listOf("ps", "pus")),
    RON("ron", listOf("ro", "ron")),
    RUS("rus", listOf("ru", "rus")),
    SAN("san", listOf("sa", "san")),
    SIN("sin", listOf("si", "sin")),
    SLK("slk", listOf("sk", "slk")),
    SLV("slv", listOf("sl", "slv")),
    SPA("spa", listOf("es", "spa")),
    SPA_OLD("spa_old", listOf()),
    SQI("sqi", listOf("sq", "sqi")),
    SRP("srp", listOf("sr", "srp")),
    SRP_LATN("srp_latn", listOf("sr-Latn")),
    SWA("swa", listOf("sw", "swa")),
    SWE("swe", listOf("sv", "swe")),
    SYR("syr", listOf()),
    TAM("tam", listOf("ta", "tam")),
    TEL("tel", listOf("te", "tel")),
    TGK("tgk", listOf("tg", "tgk")),
    TGL("tgl", listOf("tl", "tgl")),
    THA("tha", listOf("th", "tha")),
    TIR("tir", listOf("ti", "tir")),
    TUR("tur", listOf("tr", "tur")),
    UIG("uig", listOf("ug", "uig")),
    UKR("ukr", listOf("uk", "ukr")),
    URD("urd", listOf("ur", "urd")),
    UZB("uzb", listOf("uz", "uzb")),
    UZB_CYRL("uzb_cyrl", listOf("uz-Cyrl")),
    VIE("vie", listOf("vi", "vie")),
    YID("yid", listOf("yi", "yid"))
    ;

    companion object {
        @JvmStatic
        fun languageByTessTag(ocrBlobName: String): Language? {
            // The bound 102 equals the number of declared constants, and values() keeps
            // declaration order, so every constant is compared once. A constant added beyond the
            // 102nd would never be reached by this loop.
            for (i in 0 until 102) {
                val language = values()[i]
                if (language.ocrBlobLanguageTag == ocrBlobName) {
                    return language
                }
            }

            return null
        }

        @JvmStatic
        fun languageByLanguageTag(languageTag: String): Language? {
            // Returns the first constant, in declaration order, whose tag list holds the exact
            // string, so "zh-Hans" yields CHI_SIM. The let returns from the function, so the ?:
            // branch runs only when no list matched.
            Language.values().find { it.languageTags.contains(languageTag) }?.let {
                return it
            } ?: kotlin.run {
                // fallback if language can't be found by language tag. Try to map a language by its blob name
                Language.values().find { it.ocrBlobLanguageTag == languageTag }?.let {
                    // Reached for codes that appear in no tag list. For example, "ceb" resolves to
                    // CEB, whose list is empty, and "glg" resolves to GLG, whose list holds only
                    // "gl".
                    return it
                }
            }

            // Null when neither the tag lists nor the blob tags contain the string, which includes
            // differently cased input such as "EN".
            return null
        }

        /**
         * Keeps the collection's iteration order and any duplicates, so [ENG, DEU] gives ["eng",
         * "deu"].
         */
        fun languageCodes(languages: Collection<Language>): List<String> =
            languages.map { it.ocrBlobLanguageTag }
    }
}
