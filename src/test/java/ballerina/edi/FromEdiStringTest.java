/*
 * These are JUnit tests that call the module's getSchema and fromEdiString functions through
 * function_calls.call on one Strand. Each test writes a small JSON schema and reads EDI text
 * against it. It then either compares the JSON text of the result or checks that the error message
 * starts with one of the module's message constants. The cases cover literal delimiters,
 * truncation and required fields, length limits, segment groups with occurrence bounds,
 * fixed-position fields, decimal separators, empty-field flags and an HL level rule for 278
 * messages.
 */
package ballerina.edi;

import ballerina.edi._1.creators.function_calls;
import ballerina.edi.constants.strings.ComponentCountError;
import ballerina.edi.constants.strings.ConvertErrorPrefix;
import ballerina.edi.constants.strings.FieldLengthError;
import ballerina.edi.constants.strings.MandatoryUnitMissingMessage;
import ballerina.edi.constants.strings.RequiredFieldMissingMessage;
import ballerina.edi.constants.strings.SegmentFieldCountError;
import ballerina.edi.constants.strings.SegmentGroupFirstItemGroupMessage;
import ballerina.edi.constants.strings.SegmentMismatchMessage;
import ballerina.edi.constants.strings.SubcomponentFieldCountError;
import ballerina.lang_0046value._0.value;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

// fromEdiString: EDI text read against a schema becomes JSON. Schemas in the tests are written with ' for ".
class FromEdiStringTest {

    /**
     * The tests of one instance run every function call on this single Strand.
     */
    private final Strand strand = new Strand();

    /**
     * Parses the schema first and fails the test if that parse fails, so any error returned here
     * comes from fromEdiString and not from the schema.
     */
    private Object read(String schemaJson, String edi) {
        Object schema = function_calls.call(strand, "getSchema", new Object[]{StringUtils.fromString(schemaJson.replace('\'', '"'))});
        assertFalse(schema instanceof ErrorValue, String.valueOf(schema));
        return function_calls.call(strand, "fromEdiString", new Object[]{StringUtils.fromString(edi), schema});
    }

    private void assertJson(String expected, Object result) {
        assertFalse(result instanceof ErrorValue, () -> ((ErrorValue) result).getMessage());
        // The comparison is on exact text, so key order and number formatting in the expected
        // string must match the JSON that toJsonString writes.
        assertEquals(expected.replace('\'', '"'), value.toJsonString(strand, result).getValue());
    }

    private void assertError(BString messageStart, Object result) {
        ErrorValue error = assertInstanceOf(ErrorValue.class, result, () -> value.toJsonString(strand, result).getValue());
        // Only the start of the message is compared, so the detail appended after each message
        // constant may vary.
        assertTrue(error.getMessage().startsWith(messageStart.getValue()), error.getMessage());
    }

    /**
     * Wraps the delimiters and segment definitions in a schema named T; other top-level flags can
     * be added later by text replacement.
     */
    private static String schema(String delimiters, String segments) {
        return "{'name':'T','delimiters':{" + delimiters + "},'segments':[" + segments + "]}";
    }

    /**
     * Reads a claim from resource files resolved against the working directory; an empty float
     * field appears as null, and a component that is not present, such as the second modifier, is
     * left out.
     */
    @Test
    void readsX12LikeMessage() throws Exception {
        assertJson("{'header':{'code':'ST','type':'837','control':'0001'},'refs':[{'code':'REF','qualifier':'EA','id':'123'}],"
                        + "'parties':[{'name':{'code':'NM1','entity':'IL','last':'Doe','first':'John'},'services':["
                        + "{'code':'SV1','procedure':{'qualifier':'HC','code':'99213','modifier':'25'},'amount':100.5,'units':2,'pointers':[1,3]},"
                        + "{'code':'SV1','procedure':{'qualifier':'HC','code':'85025'},'amount':null,'units':1}]},"
                        + "{'name':{'code':'NM1','entity':'PR','last':'ACME'}}],'trailer':{'code':'SE','count':7,'control':'0001'}}",
                read(Files.readString(Path.of("src/test/resources/fromedi/claim.json")),
                        Files.readString(Path.of("src/test/resources/fromedi/claim.edi"))));
    }

    /**
     * Case one traced: split on '+', "A+1^5+x*y*+\r\n+z." gives A, 1^5, x*y*, the line break
     * (which becomes "") and z; the trailing '*' adds no empty list item.
     */
    @Test
    void delimitersAreLiteralAndEmptyFieldsKeepTheirPlaces() {
        // regex metacharacters; a line break inside a segment is dropped; empty repeats are left out
        assertJson("{'a':{'code':'A','num':{'x':1,'y':5},'list':['x','y'],'empty':'','last':'z'}}",
                read(schema("'segment':'.','field':'+','component':'^','repetition':'*'",
                        "{'code':'A','tag':'a','fields':[{'tag':'code'},{'tag':'num','components':[{'tag':'x','dataType':'int'},"
                                + "{'tag':'y','dataType':'int'}]},{'tag':'list','repeat':true},{'tag':'empty'},{'tag':'last'}]}"),
                        "A+1^5+x*y*+\r\n+z."));
        // repetition and subcomponent delimiters not given: no splitting
        assertJson("{'b':{'code':'B','list':['x^y'],'comp':{'p':{'s':'a&b'},'q':'c'}}}",
                read(schema("'segment':'~','field':'|','component':':'",
                        "{'code':'B','tag':'b','fields':[{'tag':'code'},{'tag':'list','repeat':true},"
                                + "{'tag':'comp','components':[{'tag':'p','subcomponents':[{'tag':'s'}]},{'tag':'q'}]}]}"),
                        "B|x^y|a&b:c~"));
    }

    /**
     * Segment S may be cut short after any field, but its field c must have all components;
     * segment T may not be cut short at all.
     */
    @Test
    void truncationRequiredFieldsAndLengths() {
        String schema = schema("'segment':'~','field':'*','component':':'",
                "{'code':'S','tag':'s','fields':[{'tag':'code'},{'tag':'a','required':true},{'tag':'b','length':{'min':2,'max':3}},"
                        + "{'tag':'c','truncatable':false,'components':[{'tag':'c1'},{'tag':'c2'}]},{'tag':'d'}]},"
                        + "{'code':'T','tag':'t','truncatable':false,'fields':[{'tag':'code'},{'tag':'x'},{'tag':'y'}]}");
        // S stops after a, so b, c and d are absent from the output; T supplies both x and y.
        assertJson("{'s':{'code':'S','a':'1'},'t':{'code':'T','x':'1','y':'2'}}", read(schema, "S*1~T*1*2"));
        // S with no field after its code is reported by the field-count check, not the
        // required-field check.
        assertError(SegmentFieldCountError.value, read(schema, "S~T*1*2"));
        // Six parts against five defined fields (code, a, b, c, d) is too many.
        assertError(SegmentFieldCountError.value, read(schema, "S*1*ab*c:d*e*f~T*1*2"));
        // T cannot be truncated, so leaving out y is an error.
        assertError(SegmentFieldCountError.value, read(schema, "S*1~T*1"));
        // Field a is present but empty, and because it is required this gives the required-field
        // error.
        assertError(RequiredFieldMissingMessage.value, read(schema, "S**ab~T*1*2"));
        // "abcd" is four characters, one more than b's max of 3.
        assertError(FieldLengthError.value, read(schema, "S*1*abcd~T*1*2"));
        // Field c holds one component where its two may not be cut short.
        assertError(ComponentCountError.value, read(schema, "S*1*ab*c~T*1*2"));
        String subcomponents = schema("'segment':'~','field':'*','component':':','subcomponent':'&'",
                "{'code':'U','tag':'u','fields':[{'tag':'code'},{'tag':'v','components':[{'tag':'v1','subcomponents':[{'tag':'s1'},{'tag':'s2'}]}]}]}");
        // Subcomponent s2 is left out when absent, because v allows truncation.
        assertJson("{'u':{'code':'U','v':{'v1':{'s1':'a'}}}}", read(subcomponents, "U*a"));
        // Three subcomponents, a, b and c, against the two that v1 defines.
        assertError(SubcomponentFieldCountError.value, read(subcomponents, "U*a&b&c"));
    }

    /**
     * Group g must appear once and may appear twice; each time starts with N, R may repeat without
     * limit (-1), and E is optional.
     */
    @Test
    void occurrencesMissingUnitsAndLeftoverSegments() {
        String schema = schema("'segment':'~','field':'*','component':':'",
                "{'code':'H','tag':'h','minOccurances':1,'fields':[{'tag':'code'}]},"
                        + "{'tag':'g','minOccurances':1,'maxOccurances':2,'segments':["
                        + "{'code':'N','tag':'n','minOccurances':1,'fields':[{'tag':'code'},{'tag':'v'}]},"
                        + "{'code':'R','tag':'r','maxOccurances':-1,'fields':[{'tag':'code'},{'tag':'v'}]}]},"
                        + "{'code':'E','tag':'e','fields':[{'tag':'code'}]}");
        // The second N starts a second g entry, so g becomes a list of two; r is a list because it
        // may repeat.
        assertJson("{'h':{'code':'H'},'g':[{'n':{'code':'N','v':'1'},'r':[{'code':'R','v':'a'},{'code':'R','v':'b'}]},"
                + "{'n':{'code':'N','v':'2'}}],'e':{'code':'E'}}", read(schema, "H~N*1~R*a~R*b~N*2~E"));
        // A third N would be a third g, one more than the max of 2, so it is left unread and
        // reported as a mismatch.
        assertError(SegmentMismatchMessage.value, read(schema, "H~N*1~N*2~N*3"));
        // H has minOccurances 1 and comes first, so input that starts with N fails.
        assertError(MandatoryUnitMissingMessage.value, read(schema, "N*1"));
        // After H, the required group g never appears.
        assertError(MandatoryUnitMissingMessage.value, read(schema, "H"));
        // A group whose first item is itself a group is refused before any segment is matched.
        assertError(SegmentGroupFirstItemGroupMessage.value, read(schema("'segment':'~','field':'*','component':':'",
                "{'tag':'g','segments':[{'tag':'inner','segments':[{'code':'N','tag':'n','fields':[{'tag':'code'}]}]}]}"), "N"));
    }

    /**
     * The FL field delimiter makes each field a slice at startIndex of the given length; padding
     * spaces are trimmed and numbers are converted.
     */
    @Test
    void fixedLengthSegments() {
        // Trace: in "LIN   7AB   ", qty is indexes 3 to 6, "   7", giving 7, and sku starts at 7,
        // "AB   ", giving AB. The last line has only "XYZ" for sku, and the final newline adds no
        // segment.
        assertJson("{'header':{'code':'HDR','name':'ACME','amount':12.5},'lines':[{'code':'LIN','qty':7,'sku':'AB'},{'code':'LIN','qty':12,'sku':'XYZ'}]}",
                read(schema("'segment':'\\n','field':'FL','component':':'",
                        "{'code':'HDR','tag':'header','fields':[{'tag':'code','startIndex':0,'length':3},{'tag':'name','startIndex':3,'length':10},"
                                + "{'tag':'amount','dataType':'float','startIndex':13,'length':{'min':1,'max':6}}]},"
                                + "{'code':'LIN','tag':'lines','maxOccurances':-1,'fields':[{'tag':'code','startIndex':0,'length':3},"
                                + "{'tag':'qty','dataType':'int','startIndex':3,'length':4},{'tag':'sku','startIndex':7,'length':5}]}"),
                        "HDRACME      12.5  \nLIN   7AB   \nLIN  12XYZ\n"));
    }

    @Test
    void valuesConvertWithTheDecimalSeparator() {
        // With decimalSeparator set to a comma, float fields are read with ',' as the decimal
        // point.
        String schema = schema("'segment':'~','field':'*','component':':','decimalSeparator':','",
                "{'code':'P','tag':'p','fields':[{'tag':'code'},{'tag':'price','dataType':'float'},{'tag':'qty','dataType':'int'},"
                        + "{'tag':'dims','components':[{'tag':'w','dataType':'float'},{'tag':'h','dataType':'float'}]}]}");
        // "12,5" becomes 12.5 and "1,5" becomes 1.5; h is a float, so "2" is written as 2.0.
        assertJson("{'p':{'code':'P','price':12.5,'qty':3,'dims':{'w':1.5,'h':2.0}}}", read(schema, "P*12,5*3*1,5:2"));
        // "x" in the int field qty cannot be converted, which gives the conversion error.
        assertError(ConvertErrorPrefix.value, read(schema, "P*1*x"));
    }

    @Test
    void emptyFieldsAndSegmentCodeFollowTheSchemaFlags() {
        // Input "S***:5:*z" leaves a and n empty and gives c the components '', 5 and ''.
        String segments = "{'code':'S','tag':'s','fields':[{'tag':'code'},{'tag':'a'},{'tag':'n','dataType':'int'},"
                + "{'tag':'c','components':[{'tag':'c1'},{'tag':'c2','dataType':'int'},{'tag':'c3'}]},{'tag':'z'}]}";
        String delimiters = "'segment':'~','field':'*','component':':'";
        // By default empty string fields stay as "", an empty int becomes null, and the segment
        // code is kept.
        assertJson("{'s':{'code':'S','a':'','n':null,'c':{'c1':'','c2':5,'c3':''},'z':'z'}}",
                read(schema(delimiters, segments), "S***:5:*z"));
        // The two flags are placed before the segments key; with them, empty values, the null n
        // and the code field are all dropped.
        assertJson("{'s':{'c':{'c2':5},'z':'z'}}", read(schema(delimiters, segments)
                .replace("'segments'", "'preserveEmptyFields':false,'includeSegmentCode':false,'segments'"), "S***:5:*z"));
    }

    /**
     * Loop_2000D and Loop_2000E both start with the same HL segment, so the level field decides
     * which loop an HL starts.
     */
    @Test
    void x12DependentLoopNeedsHierarchicalLevel23() {
        String hl = "{'code':'HL','tag':'HL','fields':[{'tag':'code'},{'tag':'id'},{'tag':'parent'},{'tag':'level'}]}";
        String schema = schema("'segment':'~','field':'*','component':':'",
                "{'code':'ST','tag':'ST','fields':[{'tag':'code'},{'tag':'type'}]},"
                        + "{'tag':'Loop_2000D','segments':[" + hl + ",{'code':'DTP','tag':'DTP','fields':[{'tag':'code'},{'tag':'date'}]}]},"
                        + "{'tag':'Loop_2000E','segments':[" + hl + ",{'code':'UM','tag':'UM','fields':[{'tag':'code'},{'tag':'x'}]}]}");
        // For a 278, an HL whose level is EV skips Loop_2000D and is read into Loop_2000E; parent
        // stays "" because empty fields are kept.
        assertJson("{'ST':{'code':'ST','type':'278'},'Loop_2000E':{'HL':{'code':'HL','id':'1','parent':'','level':'EV'},'UM':{'code':'UM','x':'a'}}}",
                read(schema, "ST*278~HL*1**EV~UM*a"));
        // With level 23, the same HL enters Loop_2000D and the DTP that follows is read there.
        assertJson("{'ST':{'code':'ST','type':'278'},'Loop_2000D':{'HL':{'code':'HL','id':'1','parent':'','level':'23'},'DTP':{'code':'DTP','date':'d'}}}",
                read(schema, "ST*278~HL*1**23~DTP*d"));
        // not a 278: the loop is entered and UM is left over
        assertError(SegmentMismatchMessage.value, read(schema, "ST*279~HL*1**EV~UM*a"));
    }
}
