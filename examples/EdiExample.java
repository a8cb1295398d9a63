import ballerina.edi._1.$_init;
import ballerina.edi._1.edi_translator;
import ballerina.lang_0046error._0.error;
import ballerina.lang_0046value._0.value;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.scheduling.Strand;

import java.nio.file.Files;
import java.nio.file.Path;

// Does the host's part, as the Ballerina runtime would: starts the module, then reads an EDI message into JSON by a
// schema and writes the JSON back as EDI. Arguments: [schema file] [EDI file]; the samples beside this file by default.
public class EdiExample {

    public static void main(String[] args) throws Exception {
        String schemaFile = args.length > 0 ? args[0] : "examples/sample-schema.json";
        String ediFile = args.length > 1 ? args[1] : "examples/sample.edi";
        Strand strand = new Strand();
        Object result = $_init.$moduleInit(strand);
        if (result == null) {
            result = $_init.$moduleStart(strand);
        }
        if (result == null) {
            result = edi_translator.getSchema(strand, StringUtils.fromString(Files.readString(Path.of(schemaFile))));
        }
        if (result instanceof BError) {
            System.out.println("error: " + error.message(strand, (BError) result));
            return;
        }
        Object schema = result;
        Object json = edi_translator.fromEdiString(strand, StringUtils.fromString(Files.readString(Path.of(ediFile))),
                (io.ballerina.runtime.internal.values.MapValueImpl) schema);
        if (json instanceof BError) {
            System.out.println("error: " + error.message(strand, (BError) json));
            return;
        }
        System.out.println(value.toJsonString(strand, json));
        Object edi = edi_translator.toEdiString(strand, json, (io.ballerina.runtime.internal.values.MapValueImpl) schema);
        System.out.println(edi instanceof BError ? "error: " + error.message(strand, (BError) edi) : edi);
    }
}
