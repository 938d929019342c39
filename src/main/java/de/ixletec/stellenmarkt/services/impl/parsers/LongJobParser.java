/*
 * Builds the full job detail: the same JSON object is first read as a ShortJob, then the detail
 * sections are added on top. Each section parser takes an optional object or array and returns
 * null for an absent object or an empty list for an absent array. It fills a builder with opt
 * reads, so missing keys become null, zero or false. The list parsers drop element objects that
 * have none of the keys their item parser reads, using isEmpty. JSONException escapes when an
 * array element is not an object or the status is unknown, and ParseException comes from the date
 * fields.
 */
package de.ixletec.stellenmarkt.services.impl.parsers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import de.ixletec.stellenmarkt.services.impl.responses.LongJob;
import de.ixletec.stellenmarkt.services.impl.responses.ShortJob;
import de.ixletec.stellenmarkt.types.newjobdetail.Benefit;
import de.ixletec.stellenmarkt.types.newjobdetail.BenefitGroup;
import de.ixletec.stellenmarkt.types.newjobdetail.Conditions;
import de.ixletec.stellenmarkt.types.newjobdetail.Contact;
import de.ixletec.stellenmarkt.types.newjobdetail.EmployerDetail;
import de.ixletec.stellenmarkt.types.newjobdetail.EmployerSite;
import de.ixletec.stellenmarkt.types.newjobdetail.JobApplicationInfo;
import de.ixletec.stellenmarkt.types.newjobdetail.MediaItem;
import de.ixletec.stellenmarkt.types.newjobdetail.Overview;
import de.ixletec.stellenmarkt.types.newjobdetail.Requirements;
import de.ixletec.stellenmarkt.utils.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LongJobParser
{
	public LongJob parse(JSONObject inJSONObject) throws JSONException, ParseException
	{
		ShortJobParser shortJobParser = new ShortJobParser();
		// The short fields come from the same object, so a detail response must also meet
		// everything ShortJobParser requires.
		ShortJob shortJob = shortJobParser.parse(inJSONObject);
		// When absent, detail_id falls back to 0 and url to an empty string, whereas the fields
		// read with an explicit null fallback stay null.
		int detailId = inJSONObject.optInt("detail_id");
		String url = inJSONObject.optString("url");
		String jobApplicationFormUrl = inJSONObject.optString("job_application_form_url",null);
		String userJobApplicationUrl = inJSONObject.optString("user_job_application_url",null);
		// Each section parser is given optJSONObject's result, which is null when the key is
		// missing or not an object, and in that case it returns null.
		JobApplicationInfo applicationInfo = parseJobApplicationInfo(inJSONObject.optJSONObject("job_application"));
		Contact contact = parseContact(inJSONObject.optJSONObject("contact"));
		Conditions conditions = parseConditions(inJSONObject.optJSONObject("conditions"));
		Overview overview = parseOverview(inJSONObject.optJSONObject("overview"));
		Requirements requirements = parseRequirements(inJSONObject.optJSONObject("requirements"));
		// An absent employer_sites array gives an empty list, because parseEmployerSiteList
		// returns a new list in every case.
		List<EmployerSite> employerSiteList = parseEmployerSiteList(inJSONObject.optJSONArray("employer_sites"));
		EmployerDetail employerDetail = parseEmployerDetail(inJSONObject.optJSONObject("employer_detail"));
		String baChiphreId = inJSONObject.optString("ba_chiffre_id",null);
		String copyrightContent = inJSONObject.optString("copyright_content",null);
		String copyrightLayout = inJSONObject.optString("copyright_layout",null);

		return new LongJob(shortJob, detailId, url, jobApplicationFormUrl, userJobApplicationUrl, applicationInfo, contact, conditions, overview, requirements, employerSiteList, employerDetail, baChiphreId, copyrightContent, copyrightLayout);
	}

	/**
	 * Returns null only when there is no job_application object. Otherwise a JobApplicationInfo is
	 * built even if every field is absent, and status and url stay unset when user_application is
	 * missing.
	 */
	@Nullable
	private JobApplicationInfo parseJobApplicationInfo(@Nullable JSONObject inJSONObject) throws JSONException {
		JobApplicationInfo result = null;
		if (inJSONObject != null)
		{
			// user_application is optional, while form_url, external_url and email are read from
			// the outer job_application object in either case.
			JSONObject applicationJson = inJSONObject.optJSONObject("user_application");

			JobApplicationInfo.Builder builder = new JobApplicationInfo.Builder();
			builder.formUrl(inJSONObject.optString("form_url", null))
					.externalUrl(inJSONObject.optString("external_url", null))
					.email(inJSONObject.optString("email", null));
			if (applicationJson != null) {
				try {

					// A present status is upper-cased and must then equal a Status constant name
					// exactly; when the key is missing, the status is null.
					builder.status(applicationJson.has("status")
							? JobApplicationInfo.Status.valueOf(
									applicationJson.getString("status").toUpperCase(Locale.US)) // must be locale-free -> US
							: null);
				} catch (IllegalArgumentException x) {
					// valueOf reports an unknown name with IllegalArgumentException, and
					// rethrowing it as JSONException lets it reach callers of parse the same way
					// as any other malformed field.
					throw new JSONException(x.getLocalizedMessage());
				}
				builder.url(applicationJson.optString("url", null));
			}
			result = builder.build();
		}
		return result;
	}

	@Nullable
	private Contact parseContact(@Nullable JSONObject inJSONObject)
	{
		Contact result = null;
		if (inJSONObject != null)
		{
			Contact.Builder builder = new Contact.Builder();
			// Unlike the other contact fields, house_number has no null fallback and so becomes an
			// empty string when absent.
			builder.department(inJSONObject.optString("department",null))
				.name(inJSONObject.optString("name",null))
				.street(inJSONObject.optString("street",null))
				.houseNumber(inJSONObject.optString("house_number"))
				.zip(inJSONObject.optString("zip",null))
				.city(inJSONObject.optString("city",null))
				.mobile(inJSONObject.optString("mobile",null))
				.phone(inJSONObject.optString("phone",null))
				.fax(inJSONObject.optString("fax",null))
				.homepage(inJSONObject.optString("homepage",null))
				.email(inJSONObject.optString("email",null))
				.information(inJSONObject.optString("information",null));
			result = builder.build();
		}
		return result;
	}

	@Nullable
	private Conditions parseConditions(@Nullable JSONObject inJSONObject) throws ParseException
	{
		Conditions result = null;
		if (inJSONObject != null)
		{
			String jobStart = inJSONObject.optString("job_start", null);
			// Only a value with exactly the shape YYYY-MM-DD is rewritten, reversing the three
			// split parts so that YYYY-MM-DD becomes "Start zum DD.MM.YYYY". Any other text is
			// passed through unchanged, and null stays null.
			if (jobStart != null && jobStart.matches("\\d{4}-\\d{2}-\\d{2}")) {
				String[] splitDate = jobStart.split("-");
				jobStart = String.format(Locale.GERMANY, "Start zum %s.%s.%s",
						splitDate[2],
						splitDate[1],
						splitDate[0]);
			}

			Conditions.Builder conditionsBuilder = new Conditions.Builder();
			// social_insurance defaults to false, and time_limitation is parsed only if present,
			// otherwise leaving that field null.
			conditionsBuilder.workType(inJSONObject.optString("work_type",null))
				.workTime(inJSONObject.optString("work_time",null))
				.socialInsurance(inJSONObject.optBoolean("social_insurance",false))
				.jobStart(jobStart)
				.shortDescription(inJSONObject.optString("short_description",null))
				.jobDescription(inJSONObject.optString("description",null))
				.timeLimitation(parseTimeLimitation(inJSONObject.optJSONObject("time_limitation")));
			result = conditionsBuilder.build();
		}
		return result;
	}

	@Nullable
	private Conditions.TimeLimitation parseTimeLimitation(@Nullable JSONObject inJSONObject)
	{
		Conditions.TimeLimitation result = null;
		if (inJSONObject != null)
		{
			Conditions.TimeLimitationBuilder builder = new Conditions.TimeLimitationBuilder();
			// An absent months value reads as 0.
			builder.description(inJSONObject.optString("description",null))
				.months(inJSONObject.optInt("months"));
			result = builder.build();
		}
		return result;
	}

	@Nullable
	private Overview parseOverview(@Nullable JSONObject inJSONObject) throws JSONException
	{
		Overview result = null;
		if (inJSONObject != null)
		{
			Overview.Builder overviewBuilder = new Overview.Builder();
			// industries and work_locations are always given a list, which is empty when the array
			// is missing.
			overviewBuilder.companyDescription(inJSONObject.optString("company_description",null))
				.employees(inJSONObject.optString("employees",null))
				.industries(parseStringArray(inJSONObject.optJSONArray("industries")))
				.mainProfession(inJSONObject.optString("main_profession",null))
				.videoLink(inJSONObject.optString("video_link",null))
				.workLocationList(parseWorkLocationsList(inJSONObject.optJSONArray("work_locations")));
			result = overviewBuilder.build();
		}
		return result;
	}


	@NonNull
	private List<String> parseStringArray(@Nullable JSONArray inJSONArray) throws JSONException
	{
		// Collects each element as a string in array order; a missing array gives an empty list.
		List<String> strings = new ArrayList<>();
		if (inJSONArray != null)
		{
			for (int i = 0; i < inJSONArray.length(); i++)
			{
				if(inJSONArray.getString(i) != null) {
					strings.add(inJSONArray.getString(i));
				}
			}
		}
		return strings;
	}

	@Nullable
	private Overview.WorkLocations parseWorkLocations(@Nullable JSONObject inJSONObject)
	{
		Overview.WorkLocations workLocations = null;

		// an empty work location object ("{}") is not usable; skip it
		if (inJSONObject != null && !isEmpty(inJSONObject, "country", "city", "street", "zip", "house_number", "zip", "lat", "lon"))
		{
			// zip is read as an int, so it is 0 when missing or non-numeric. lat and lon read as
			// NaN when absent, unlike EmployerSite, which defaults them to 0.0.
			Overview.WorkLocationsBuilder builder = new Overview.WorkLocationsBuilder();

			builder.country(inJSONObject.optString("country",null))
				.city(inJSONObject.optString("city",null))
				.street(inJSONObject.optString("street",null))
				.zip(inJSONObject.optInt("zip"))
				.houseNumber(inJSONObject.optString("house_number",null))
				.lat(inJSONObject.optDouble("lat"))
				.lon(inJSONObject.optDouble("lon"));
			workLocations = builder.build();
		}
		return workLocations;
	}

	@NonNull
	private List<Overview.WorkLocations> parseWorkLocationsList(@Nullable JSONArray inJSONArray) throws JSONException
	{
		List<Overview.WorkLocations> workLocationsList = new ArrayList<>();
		if (inJSONArray != null) {
			for (int i = 0; i < inJSONArray.length(); i++) {
				// getJSONObject throws if an element is not an object, which aborts the whole
				// detail parse. Objects with none of the location keys come back null and are left
				// out.
				Overview.WorkLocations workLocations = parseWorkLocations(inJSONArray.getJSONObject(i));
				if (workLocations != null) {
					workLocationsList.add(workLocations);
				}
			}
		}
		return workLocationsList;
	}

	@Nullable
	private Requirements parseRequirements(@Nullable JSONObject inJSONObject) throws JSONException, ParseException
	{
		Requirements requirements = null;
		if (inJSONObject != null)
		{
			Requirements.Builder jobRequirementsBuilder = new Requirements.Builder();
			// application_types becomes an empty list when absent. The two date fields are null
			// when absent, but a present value rejected by DateUtils throws ParseException.
			jobRequirementsBuilder.description(inJSONObject.optString("description", null))
				.travel(inJSONObject.optString("travel",null))
				.workExperience(inJSONObject.optString("work_experience",null))
				.leadership(inJSONObject.optString("leadership",null))
				.schoolGraduation(inJSONObject.optString("graduation",null))
				.qualification(inJSONObject.optString("qualification",null))
				.applicationDocs(inJSONObject.optString("application_documents",null))
				.applicationTypes(parseStringArray(inJSONObject.optJSONArray("application_types")))
				.cipherId(inJSONObject.optString("chiffre_id",null))
				.applicationEndDate(parseNullableDate(inJSONObject.optString("application_end_date",null)))
				.applicationStartDate(parseNullableDate(inJSONObject.optString("application_start_date",null)));
			requirements = jobRequirementsBuilder.build();
		}
		return requirements;
	}

	@Nullable
	private Date parseNullableDate(@Nullable String inDate) throws ParseException
	{
		Date date = null;
		// Only a present string is passed to DateUtils.parseDate, and its ParseException
		// propagates and fails the whole LongJob parse.
		if (inDate != null)
		{
			date = DateUtils.parseDate(inDate);
		}
		return date;
	}

	@Nullable
	private EmployerSite parseEmployerSite(@Nullable JSONObject inJSONObject)
	{
		EmployerSite result = null;

		// an empty json object would create an EmployerSite without any information; skip it
		if (inJSONObject != null && !isEmpty(inJSONObject, "city", "country", "email", "fax", "lat", "lon", "phone", "street", "homepage", "zip"))
		{
			// Coordinates default to 0.0 and are narrowed to float, and zip becomes 0 when absent.
			EmployerSite.Builder builder = new EmployerSite.Builder();
			builder.city(inJSONObject.optString("city",null))
				.country(inJSONObject.optString("country",null))
				.email(inJSONObject.optString("email", null))
				.fax(inJSONObject.optString("fax", null))
				.lat((float) inJSONObject.optDouble("lat", 0.0))
				.lon((float) inJSONObject.optDouble("lon", 0.0))
				.phone(inJSONObject.optString("phone", null))
				.street(inJSONObject.optString("street", null))
				.homePage(inJSONObject.optString("homepage", null))
				.zip(inJSONObject.optInt("zip"));
			result = builder.build();
		}
		return result;
	}

	@NonNull
	private List<EmployerSite> parseEmployerSiteList(@Nullable JSONArray inJSONArray) throws JSONException
	{
		List<EmployerSite> employerSiteList = new ArrayList<>();
		if (inJSONArray != null)
		{
			for (int i = 0; i < inJSONArray.length(); i++)
			{
				// Sites keep their array order with empty ones filtered out, so list positions
				// need not match array indexes.
				EmployerSite employerSite = parseEmployerSite(inJSONArray.getJSONObject(i));
				if (employerSite != null) {
					employerSiteList.add(employerSite);
				}
			}
		}
		return employerSiteList;
	}

	@Nullable
	private MediaItem parseMediaItem(@Nullable JSONObject inJSONObject)
	{
		MediaItem mediaItem = null;

		// protection from behavior regarding empty JSONObjects identical to parseEmployerSite
		if (inJSONObject != null && !isEmpty(inJSONObject, "text", "position", "file", "headline"))
		{
			// position defaults to 0 when absent.
			MediaItem.Builder builder = new MediaItem.Builder();
			builder.text(inJSONObject.optString("text", null))
				.position(inJSONObject.optInt("position"))
				.file(inJSONObject.optString("file", null))
				.headline(inJSONObject.optString("headline", null));
			mediaItem = builder.build();
		}
		return mediaItem;
	}

	@NonNull
	private ArrayList<MediaItem> parseMediaItemList(@Nullable JSONArray inJSONArray) throws JSONException
	{
		ArrayList<MediaItem> mediaItemList = new ArrayList<>();
		if (inJSONArray != null)
		{
			for (int i = 0; i < inJSONArray.length(); i++)
			{
				MediaItem mediaItem = parseMediaItem(inJSONArray.getJSONObject(i));
				if (mediaItem != null) {
					mediaItemList.add(mediaItem);
				}
			}
		}
		return mediaItemList;
	}

	@Nullable
	private Benefit parseBenefit(@Nullable JSONObject inJSONObject)
	{
		Benefit result = null;

		// A benefit with only one of name or description is kept; only one that lacks both is
		// dropped.
		if (inJSONObject != null && !isEmpty(inJSONObject, "name", "description"))
		{
			Benefit.Builder builder = new Benefit.Builder();
			builder.name(inJSONObject.optString("name", null))
				.description(inJSONObject.optString("description", null));
			result = builder.build();
		}
		return result;
	}

	@NonNull
	private List<Benefit> parseBenefitList(@Nullable JSONArray inJSONArray) throws JSONException
	{
		List<Benefit> benefitList = new ArrayList<>();
		if (inJSONArray != null)
		{
			for (int i = 0; i < inJSONArray.length(); i++)
			{
				Benefit benefit = parseBenefit(inJSONArray.getJSONObject(i));
				if (benefit != null) {
					benefitList.add(benefit);
				}
			}
		}
		return benefitList;
	}

	@Nullable
	private BenefitGroup parseBenefitGroup(@Nullable JSONObject inJSONObject) throws JSONException
	{
		BenefitGroup benefitGroup = null;
		// A group counts as present if it has a name or a benefits key, and a group with only a
		// name gets an empty benefits list.
		if (inJSONObject != null && !isEmpty(inJSONObject, "name", "benefits"))
		{
			BenefitGroup.Builder builder = new BenefitGroup.Builder();
			builder.name(inJSONObject.optString("name", null))
				.benefits(parseBenefitList(inJSONObject.optJSONArray("benefits")));
			benefitGroup = builder.build();
		}
		return benefitGroup;
	}

	@NonNull
	private ArrayList<BenefitGroup> parseBenefitGroupList(@Nullable JSONArray inJSONArray) throws JSONException
	{
		ArrayList<BenefitGroup> benefitGroupList = new ArrayList<>();
		if (inJSONArray != null)
		{
			for (int i = 0; i < inJSONArray.length(); i++)
			{
				// Each group's benefits are parsed through parseBenefitList, so a non-object
				// benefit element also throws from here.
				BenefitGroup group = parseBenefitGroup(inJSONArray.getJSONObject(i));
				if (group != null) {
					benefitGroupList.add(group);
				}
			}
		}
		return benefitGroupList;
	}

	@Nullable
	private EmployerDetail parseEmployerDetail(@Nullable JSONObject inJSONObject) throws JSONException
	{
		EmployerDetail employerDetail = null;
		if(inJSONObject != null)
		{
			// An employer_detail object always yields an EmployerDetail, even an empty one, and
			// either list inside it may be empty.
			EmployerDetail.Builder builder = new EmployerDetail.Builder();
			builder.mediaItems(parseMediaItemList(inJSONObject.optJSONArray("media_items")))
				.benefitGroups(parseBenefitGroupList(inJSONObject.optJSONArray("benefit_groups")));
			employerDetail = builder.build();
		}
		return employerDetail;
	}

	// helper function to safeguard from parsing empty JSONObjects, which would be unusable
	private boolean isEmpty(JSONObject inJSONObject, String... inFields)
	{
		// return false if any of the inFields can be found in inJSONObject
		boolean isEmpty = true;
		// Each field is checked with has, which counts a key as present even when its value is
		// JSON null.
		for (String field : inFields)
		{
			// Once one field is found, the flag stays false for the rest of the loop. For example,
			// with fields name and description, {"description":"x"} gives false and {} gives true.
			isEmpty = isEmpty && !inJSONObject.has(field);
		}
		return isEmpty;
	}
}
