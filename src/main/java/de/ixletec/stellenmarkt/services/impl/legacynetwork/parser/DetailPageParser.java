/*
 * Builds one JobDetailItem from a job-detail JSON object. parseJSON first copies the top-level
 * scalar fields, then passes the same JobDetailItem.Builder and JSON object to one helper per
 * section, and each helper sets its own builder field. The overview, conditions, requirements and
 * contact helpers build an object filled with empty strings when their node is missing or JSON
 * null. Branding becomes null when absent, and the media and benefit lists become empty. Most text
 * values go through optHTMLToString to turn HTML markup and entities into plain text. A few long
 * description fields are passed on as raw strings.
 */
package de.ixletec.stellenmarkt.services.impl.legacynetwork.parser;

import android.text.Html;
import android.util.Pair;

import com.google.common.base.Strings;

import de.ixletec.stellenmarkt.types.Branding;
import de.ixletec.stellenmarkt.types.Conditions;
import de.ixletec.stellenmarkt.types.Contact;
import de.ixletec.stellenmarkt.types.JobDetailItem;
import de.ixletec.stellenmarkt.types.Overview;
import de.ixletec.stellenmarkt.types.Requirements;
import de.ixletec.stellenmarkt.utils.HelperFactory;
import de.ixletec.stellenmarkt.utils.JobTypeEnum;
import de.ixletec.stellenmarkt.utils.TargetEnum;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail Parser, parst den JSON Node in seine Bestandteile.
 * 
 */
public class DetailPageParser implements BaseJSONParser<JobDetailItem> {

	/**
	 * Verteilt das übergebene JSON Objekt an die verschiedenen Sub-Parser. Also an die Parser, 
	 * welche die einzelnen Nodes behandeln.
	 * 
	 * @param inJSONObject Eingabe Objekt
	 * @return Ergebnis Item aus Nodes und Attributen
	 * @throws org.json.JSONException Wenn auf einen nicht vorhandenen Node zugefriffen wird.
	 */
	@Override
	public JobDetailItem parseJSON(final JSONObject inJSONObject) throws JSONException {
		// Jobbuilder erzeugen
		final JobDetailItem.Builder jobBuilder = new JobDetailItem.Builder();

    /* Baue die primitiven Attribute */
    jobBuilder.jobId(inJSONObject.getInt("jobId"));
    // Only jobId is mandatory at this level (getInt throws if missing or non-numeric); the other
    // top-level values use optString and become empty strings when absent.
    jobBuilder.jobType(JobTypeEnum.stringToEnum(inJSONObject.optString("jobType")));
    jobBuilder.jobUrl(inJSONObject.optString("jobUrl"));
    // Lizenzbestimmungen
    jobBuilder.contentRights(inJSONObject.optString("content"));
    jobBuilder.layoutRights(inJSONObject.optString("layout"));
    // Kommunikations Ziel
    jobBuilder.targetEnum(TargetEnum.stringToEnum(inJSONObject.optString("target")));

    /* Verteile JSON Nodes an die entsprechenden Parser */
		parseOverviewNode(jobBuilder, inJSONObject);
		// Each helper sets a different builder field, but a JSONException from any of them stops
		// the chain and no item is returned.
		parseConditionsNode(jobBuilder, inJSONObject);
    parseRequirementsNode(jobBuilder, inJSONObject);
		parseContactNode(jobBuilder, inJSONObject);
		parseAgbNode(jobBuilder, inJSONObject);
    parseMediaItems(jobBuilder, inJSONObject);
    parseBrandingNode(jobBuilder, inJSONObject);

    return jobBuilder.build();

	}

  /**
   * Parst das Branding
   *
   * @param inBuilder  Builder intern
   * @param inJSONObject JSON Objekt
   * @throws org.json.JSONException Pfichtauftmerksamkeit für Pflichtfelder
   */
  private void parseBrandingNode(final JobDetailItem.Builder inBuilder, final JSONObject inJSONObject) throws JSONException {
    // Branding Objekt
    Branding brandingResult = null;

    // Without a "branding" key the item's branding is explicitly set to null; with it, missing
    // colour or path fields become empty strings.
    if(inJSONObject.has("branding")){
      // Lese Unternode aus
      final JSONObject brandObject = inJSONObject.getJSONObject("branding");
      final Branding.Builder brandBuilder = new Branding.Builder();
      brandBuilder.backgroundColor(brandObject.optString("backgroundColor"));
      brandBuilder.textColor(brandObject.optString("textColor"));
      brandBuilder.headerImagePath(brandObject.optString("headerImagePath"));
      brandingResult = brandBuilder.build();
    }
    inBuilder.branding(brandingResult);

  }

  /**
   * Parst die Medienliste
   *
   * @param inBuilder  Builder intern
   * @param inJSONObject JSON Objekt
   * @throws org.json.JSONException Pfichtauftmerksamkeit für Pflichtfelder
   */
  private void parseMediaItems(final JobDetailItem.Builder inBuilder, final JSONObject inJSONObject) throws JSONException {
    // Medienliste
    final ArrayList<String> resultList = new ArrayList<>();
    //  Fallback (als Block um Variablen besser zu verstecken)
    {
      // Traversierung zum Unternode
      if(inJSONObject.has("agdrDetail") && inJSONObject.getJSONObject("agdrDetail").has("media_items") && inJSONObject
              .getJSONObject("agdrDetail").getJSONObject("media_items").has("media")){
        // The three-level path agdrDetail → media_items → media is checked with has() first, so a
        // missing level yields an empty list instead of an exception.
        final JSONArray mediaArray = inJSONObject.getJSONObject("agdrDetail").getJSONObject("media_items")
                .getJSONArray("media");
        for(int i = 0; i < mediaArray.length(); i++){
          // Einzelobjekt
          JSONObject mediaItem = mediaArray.getJSONObject(i);
          // Entries without "local_file" are skipped, so the list can be shorter than the media
          // array.
          if(mediaItem.has("local_file")){
            resultList.add(optHTMLToString(mediaItem, "local_file"));
          }
        }
      }
    }
    // Always set, possibly empty, never null.
    inBuilder.mediaItemsList(resultList);
  }

  /**
	 * Parst die Benefit Gruppen
	 *
	 * @param inBuilder Builder intern
	 * @param inJSONObject JSON Objekt
	 * @throws org.json.JSONException Pfichtauftmerksamkeit für Pflichtfelder
	 */
	private void parseAgbNode(final JobDetailItem.Builder inBuilder, final JSONObject inJSONObject) throws JSONException {
		// Benefit Liste
		final List<Pair> resultList = new ArrayList<>();
		//  Fallback (als Block um Variablen besser zu verstecken)
		{
			// Traversierung zum Unternode
			if(inJSONObject.has("agdrDetail") && inJSONObject.getJSONObject("agdrDetail").has("aggregated_benefit_groups")
					&& inJSONObject.getJSONObject("agdrDetail").getJSONObject("aggregated_benefit_groups").has("benefit_group")){
				// Each benefit group becomes one pair of group name and the joined descriptions of
				// its benefits; groups without a benefits/benefit path are skipped.
				final JSONArray benefitGroupsArray = inJSONObject.getJSONObject("agdrDetail")
						.getJSONObject("aggregated_benefit_groups").getJSONArray("benefit_group");
				for(int i = 0; i < benefitGroupsArray.length(); i++){
					// Einzelobjekt
					JSONObject benefitGroup = benefitGroupsArray.getJSONObject(i);
					if(benefitGroup.has("benefits") && benefitGroup.getJSONObject("benefits").has("benefit")){
						JSONArray benefitsArray = benefitGroup.getJSONObject("benefits").getJSONArray("benefit");
						String descriptions = "";
						for(int j = 0; j < benefitsArray.length(); j++){
							// The separator from HelperFactory.lineBreak() goes between
							// descriptions, not before the first. For example, descriptions "A"
							// and "B" give "A" + separator + "B".
							if(j!=0){
								descriptions += HelperFactory.lineBreak();
							}
							descriptions+=benefitsArray.getJSONObject(j).optString("description");
						}
						// A group is dropped when the joined text is empty, which happens when its
						// benefit array is empty, or when it has a single benefit whose
						// description is missing or empty.
						if(!Strings.isNullOrEmpty(descriptions)){
							resultList.add(Pair.create(benefitGroup.optString("name"), descriptions));
						}
					}
				}
			}
		}
		// Ende Fallback

		inBuilder.benefitList(resultList);

	}

	/**
	 * Parst die Overview, also den übersicht node
	 * 
	 * @param inBuilder Builder intern
	 * @param inJson das Quell JSON Objekt
	 * @throws JSONException falls ein Pflicht Attribut nicht vorliegt
	 */
  private void parseOverviewNode(final JobDetailItem.Builder inBuilder, final JSONObject inJson) throws JSONException{
		// Erzeuge Workadresslist
		List<String> workAddressList = new ArrayList<String>();

		// falls ein leerer Node übermittelt wurde
		if(!inJson.has("overview") || inJson.getString("overview").compareTo("null") == 0)
		{
			// Reached when the key is absent or its value is JSON null, since getString then
			// returns the text "null". Every field gets an empty string and the work location list
			// is empty, so consumers never see missing values.
			Overview.Builder overviewBuilder;
			overviewBuilder = new Overview.Builder();
			overviewBuilder.jobName("");
			overviewBuilder.showDate("");
			overviewBuilder.companyName("");
			overviewBuilder.companyLogoUrl("");
			overviewBuilder.industry("");
			overviewBuilder.region("");
			overviewBuilder.companyDescription("");
			overviewBuilder.videoLink("");
			overviewBuilder.workLocationList(workAddressList);
			// Setze Overview
			inBuilder.overview(overviewBuilder.build());
		}else {
			// erzeuge Sub Node
			final JSONObject overviewNode = inJson.getJSONObject("overview");


			// Each work location is joined into one address line. For example, streetAddress
			// "Hauptstr. 1", postalCode "12345" and locality "Berlin" give "Hauptstr. 1, 12345
			// Berlin"; only postalCode and locality give "12345 Berlin".
			if (overviewNode.has("workLocation")) {
				// parse über alle Arbeitsorte
				final JSONArray workLocationArray = overviewNode.getJSONArray("workLocation");

				for (int i = 0; i < workLocationArray.length(); i++) {
					final JSONObject locationObject = workLocationArray.getJSONObject(i);

					// Erzeuge notwendige Puffer Variable
					String addressHelper = "";
					if( locationObject.has( "streetAddress" ) ){
						addressHelper += locationObject.getString( "streetAddress" );
					}
					if( locationObject.has( "postalCode" ) ){
						String postcodeHelper = locationObject.getString( "postalCode" );
                        // The ", " separator is added only when something precedes the postal
                        // code, so the line never starts with a separator.
                        if(Strings.isNullOrEmpty(addressHelper))
                        {
                            addressHelper = postcodeHelper;
                        }
                        else
                        {
                            addressHelper += ", " + postcodeHelper;
                        }
					}
					// Locality is separated from what precedes it by a single space, or becomes
					// the whole line when nothing precedes it.
					if( locationObject.has( "locality" ) ) {
                        String localityHelper = locationObject.getString( "locality" );
                        if(Strings.isNullOrEmpty(addressHelper))
                        {
                            addressHelper = localityHelper;
                        }
                        else
                        {
                            addressHelper += " " + localityHelper;
                        }
					}
					// Locations with none of the three keys, or only empty values, add no entry to
					// the list.
					if(!Strings.isNullOrEmpty(addressHelper))
                    {
                        workAddressList.add(addressHelper);
                    }
				}
			}

			/*Erstelle Builder und füge die einzelnen Daten hinzu*/
			Overview.Builder overviewBuilder;
			overviewBuilder = new Overview.Builder();
			overviewBuilder.jobName(optHTMLToString(overviewNode, "title"));
			overviewBuilder.showDate(optHTMLToString(overviewNode, "showDate"));
			overviewBuilder.companyName(optHTMLToString(overviewNode, "companyName"));
			overviewBuilder.companyLogoUrl(optHTMLToString(overviewNode, "logo"));
			overviewBuilder.industry(optHTMLToString(overviewNode, "industry"));
			overviewBuilder.region(optHTMLToString(overviewNode, "region"));
			// companyDescription is passed on as the raw string, without optHTMLToString, so any
			// HTML in it is preserved.
			overviewBuilder.companyDescription(overviewNode.optString("companyDescription"));
			overviewBuilder.videoLink(optHTMLToString(overviewNode, "videoLink"));
			overviewBuilder.workLocationList(workAddressList);
			// Setze Overview
			inBuilder.overview(overviewBuilder.build());
		}
	}

	/**
	 * Hier werden alle Informationen gesammelt welche sich auf die eigentlichen Jobbeschreibung beziehen,
	 * eg. Gehaltsinformationen, Nachtschicht, Wochenendarbeit...
	 *
	 * @param inBuilder Builder intern
	 * @param inJSONObject JSON Objekt
	 * @throws org.json.JSONException falls ein Pflicht Attribut nicht vorliegt
	 */
	private void parseConditionsNode(final JobDetailItem.Builder inBuilder, final JSONObject inJSONObject) throws JSONException{
		// falls ein leerer Node übermittelt wurde
		if(!inJSONObject.has("conditions") || inJSONObject.getString("conditions").compareTo("null") == 0)
		{
			// Same empty-string placeholder scheme as the overview when "conditions" is missing or
			// JSON null.
			Conditions.Builder conditionsBuilder = new Conditions.Builder();
			conditionsBuilder.socialInsurance("");
			conditionsBuilder.jobStart("");
			conditionsBuilder.workType("");
			conditionsBuilder.workTime("");
			conditionsBuilder.workPlan("");
			conditionsBuilder.limited("");
			conditionsBuilder.limitedLength("");
			conditionsBuilder.jobDescription("");
			conditionsBuilder.salary("");
			conditionsBuilder.shortDescription("");
			inBuilder.conditions(conditionsBuilder.build());
		}else {
			// erzeuge Sub Node
			final JSONObject conditionsNode = inJSONObject.getJSONObject("conditions");
			// jobStart is read raw, without HTML conversion. The full value must match two digits,
			// any character, two digits, any character and four digits, because the unescaped dot
			// matches any character. Only then is the prefix "Start zum " prepended; other values
			// pass through unchanged.
			String jobStartHelper = conditionsNode.optString("jobStart");
			if(jobStartHelper.matches("\\d{2}.\\d{2}.\\d{4}")){
				jobStartHelper="Start zum " + jobStartHelper;
			}
			/*Erstelle Builder und entnehme die einzelnen Daten */
			Conditions.Builder conditionsBuilder;
			conditionsBuilder = new Conditions.Builder();
			conditionsBuilder.socialInsurance(optHTMLToString(conditionsNode, "socialInsurance"));
			conditionsBuilder.jobStart(jobStartHelper);
			conditionsBuilder.workType(optHTMLToString(conditionsNode, "workType"));
			conditionsBuilder.workTime(optHTMLToString(conditionsNode, "workTime"));
			conditionsBuilder.workPlan(optHTMLToString(conditionsNode, "workPlan"));
			conditionsBuilder.limited(optHTMLToString(conditionsNode, "limited"));
			conditionsBuilder.limitedLength(optHTMLToString(conditionsNode, "limitedLength"));
			// jobDescription, like companyDescription, keeps its raw HTML.
			conditionsBuilder.jobDescription(conditionsNode.optString("jobDescription"));
			conditionsBuilder.salary(optHTMLToString(conditionsNode, "salary"));
			conditionsBuilder.shortDescription(optHTMLToString(conditionsNode, "shortDescription"));
			inBuilder.conditions(conditionsBuilder.build());
		}
	}

	/**
	 * Fills the requirements section. A missing or JSON-null "requirements" node yields all-empty
	 * strings. Otherwise each field is read as HTML-converted text, except the raw requirements
	 * text. Some builder fields are fed from differently named JSON keys: schoolGraduation from
	 * "qualiSchools" and cipherId from "chiffreId".
	 */
	private void parseRequirementsNode(final JobDetailItem.Builder inBuilder, final JSONObject inJSONObject) throws JSONException{
		// falls ein leerer Node übermittelt wurde
		if(!inJSONObject.has("requirements") || inJSONObject.getString("requirements").compareTo("null") == 0)
		{
			Requirements.Builder requirementsBuilder = new Requirements.Builder();
			requirementsBuilder.workExperience("");
			requirementsBuilder.leadership("");
			requirementsBuilder.schoolGraduation("");
			requirementsBuilder.travel("");
			requirementsBuilder.requirements("");
			requirementsBuilder.language("");
			requirementsBuilder.drivingLicense("");
			requirementsBuilder.qualiSkillsHard("");
			requirementsBuilder.qualiSkillsSoft("");
			requirementsBuilder.handicap("");
			requirementsBuilder.applicationStartDate("");
			requirementsBuilder.applicationEndDate("");
			requirementsBuilder.applicationType("");
			requirementsBuilder.applicationDocs("");
			requirementsBuilder.cipherId("");
			inBuilder.requirements(requirementsBuilder.build());
		}else {
			// erzeuge Sub Node
			final JSONObject requirementNode = inJSONObject.getJSONObject("requirements");

			/*Erstelle Builder und entnehme die einzelnen Daten */
			Requirements.Builder requirementsBuilder;
			requirementsBuilder = new Requirements.Builder();
			requirementsBuilder.workExperience(optHTMLToString(requirementNode, "workExperience"));
			requirementsBuilder.leadership(optHTMLToString(requirementNode, "leadership"));
			requirementsBuilder.schoolGraduation(optHTMLToString(requirementNode, "qualiSchools"));
			requirementsBuilder.travel(optHTMLToString(requirementNode, "travel"));
			// The requirements text keeps its raw HTML; all other requirement fields are converted
			// to plain text.
			requirementsBuilder.requirements(requirementNode.optString("requirements"));
			requirementsBuilder.language(optHTMLToString(requirementNode, "language"));
			requirementsBuilder.drivingLicense(optHTMLToString(requirementNode, "drivingLicense"));
			requirementsBuilder.qualiSkillsHard(optHTMLToString(requirementNode, "qualiSkillsHard"));
			requirementsBuilder.qualiSkillsSoft(optHTMLToString(requirementNode, "qualiSkillsSoft"));
			requirementsBuilder.handicap(optHTMLToString(requirementNode, "handicap"));
			requirementsBuilder.applicationStartDate(optHTMLToString(requirementNode, "applicationStartDate"));
			requirementsBuilder.applicationEndDate(optHTMLToString(requirementNode, "applicationEndDate"));
			requirementsBuilder.applicationType(optHTMLToString(requirementNode, "applicationType"));
			requirementsBuilder.applicationDocs(optHTMLToString(requirementNode, "applicationDocs"));
			requirementsBuilder.cipherId(optHTMLToString(requirementNode, "chiffreId"));
			inBuilder.requirements(requirementsBuilder.build());
		}
	}

	/**
	 * Fills the contact section in the same way. A missing or JSON-null "contact" node gives
	 * all-empty strings. Otherwise contactInformation is kept raw and every other field is
	 * HTML-converted. The company name, e-mail and homepage come from the keys "companyName",
	 * "email" and "homepage".
	 */
	private void parseContactNode(final JobDetailItem.Builder inBuilder, final JSONObject inJSONObject) throws JSONException {
		// falls ein leerer Node übermittelt wurde
		if(!inJSONObject.has("contact") || inJSONObject.getString("contact").compareTo("null") == 0)
		{
			Contact.Builder contactBuilder = new Contact.Builder();
			contactBuilder.contactInformation("");
			contactBuilder.contactCompanyName("");
			contactBuilder.contactStreet("");
			contactBuilder.contactZip("");
			contactBuilder.contactCity("");
			contactBuilder.contactPhone("");
			contactBuilder.contactEMail("");
			contactBuilder.contactHomepage("");
			contactBuilder.contactName("");
			contactBuilder.contactRegion("");
			contactBuilder.contactDepartment("");
			contactBuilder.contactMobile("");
			contactBuilder.contactFax("");
			inBuilder.contact(contactBuilder.build());
		}else {
			// erzeuge Sub Node
			final JSONObject contactNode = inJSONObject.getJSONObject("contact");

			/*Erstelle Builder und entnehme die einzelnen Daten */
			Contact.Builder contactBuilder;
			contactBuilder = new Contact.Builder();
			contactBuilder.contactInformation(contactNode.optString("contactInformation"));
			contactBuilder.contactCompanyName(optHTMLToString(contactNode, "companyName"));
			contactBuilder.contactStreet(optHTMLToString(contactNode, "contactStreet"));
			contactBuilder.contactZip(optHTMLToString(contactNode, "contactZip"));
			contactBuilder.contactCity(optHTMLToString(contactNode, "contactCity"));
			contactBuilder.contactPhone(optHTMLToString(contactNode, "contactPhone"));
			contactBuilder.contactEMail(optHTMLToString(contactNode, "email"));
			contactBuilder.contactHomepage(optHTMLToString(contactNode, "homepage"));
			contactBuilder.contactName(optHTMLToString(contactNode, "contactName"));
			contactBuilder.contactRegion(optHTMLToString(contactNode, "contactRegion"));
			contactBuilder.contactDepartment(optHTMLToString(contactNode, "contactDepartment"));
			contactBuilder.contactMobile(optHTMLToString(contactNode, "contactMobile"));
			contactBuilder.contactFax(optHTMLToString(contactNode, "contactFax"));
			inBuilder.contact(contactBuilder.build());
		}
	}

	/**
	 * Wertet eines der optinalen Attribute aus und wandelt HTML Reste um.
	 *
	 * @param inJSONObject Quell Node
	 * @param inOptStringKey auszulesendes Attribut
	 * @return  Text ohne HTML Reste
	 */
	private String optHTMLToString(final JSONObject inJSONObject, final String inOptStringKey)
	{
		// optString turns a missing key into "", which yields "". Html.fromHtml decodes entities
		// and drops tag markup in toString(), e.g. "M&amp;A <b>Team</b>" becomes "M&A Team".
		return Html.fromHtml(inJSONObject.optString(inOptStringKey)).toString();
	}

}
