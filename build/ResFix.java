/*
 * Copies an Android res tree into a new folder and rewrites its XML on the way so that an older
 * resource compiler accepts it. main walks the input twice. The first pass reads every XML file in
 * a values* folder and collects macro definitions by name. The second pass skips folders whose -vN
 * qualifier is above 29 and copies non-XML files unchanged. It inlines macros in every XML file,
 * applies the values-only or other-folder rewrites, and writes the result as UTF-8. The macro map
 * is complete before any file is rewritten, so a reference works even when its definition is in a
 * file walked later.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Rewrites a copy of an AAR's res/ folder (packaged for aapt2) so that Debian's aapt (aapt1) accepts it.
 * Usage: java ResFix.java <in res dir> <out res dir> <file of known framework attr names>
 */
public class ResFix {
    /**
     * Finds a -vN qualifier that ends at a dash or at the end of the name. For example,
     * "values-night-v31" gives 31 and "drawable-v21" gives 21.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(-|$)");
    /**
     * Group 1 is the macro name and group 2 its body. DOTALL lets a body span lines, and the lazy
     * body stops at its own closing tag.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    /**
     * Matches either a self-closing attr or one with children up to the first closing tag. Nested
     * attr elements would end the match early.
     */
    static final Pattern ATTR = Pattern.compile("<attr\\b[^>]*?/>|<attr\\b[^>]*?>.*?</attr>", Pattern.DOTALL);
    static final Pattern NAME = Pattern.compile("name=\"([^\"]+)\"");
    /**
     * Group 1 keeps the name attribute with its leading whitespace, and group 2 the text, which
     * must end in a percent sign.
     */
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen(\\s+name=\"[^\"]+\")\\s*>([^<]*%)</dimen>");

    public static void main(String[] args) throws IOException {
        Path in = Paths.get(args[0]);
        Path out = Paths.get(args[1]);
        // The names are bare, without an "android:" prefix. The set form makes duplicate lines
        // harmless.
        Set<String> known = new HashSet<>(Files.readAllLines(Paths.get(args[2])));
        List<Path> files;
        try (Stream<Path> s = Files.walk(in)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        for (Path f : files) {
            // Only values folders are scanned for definitions. When two files define the same
            // name, the one walked later replaces the earlier.
            if (f.toString().endsWith(".xml") && f.getParent().getFileName().toString().startsWith("values")) {
                Matcher m = MACRO.matcher(read(f));
                while (m.find()) {
                    macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
        for (Path f : files) {
            String dir = f.getParent().getFileName().toString();
            Matcher v = VERSION.matcher(dir);
            // For example, values-v31 and everything in it are dropped, while values-v29 and
            // unqualified folders are kept.
            if (v.find() && Integer.parseInt(v.group(1)) > 29) {
                continue;
            }
            // The path relative to the input is mirrored under the output, so the folder structure
            // stays the same.
            Path target = out.resolve(in.relativize(f));
            Files.createDirectories(target.getParent());
            if (!f.toString().endsWith(".xml")) {
                // REPLACE_EXISTING lets a second run write into the same output folder without
                // failing.
                Files.copy(f, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            // Inlining runs for every XML file, so layouts that use macro references are resolved
            // too.
            String text = inlineMacros(read(f), macros);
            if (dir.startsWith("values")) {
                // The definitions are dropped only after inlining, so this file's own references
                // have already been replaced.
                text = MACRO.matcher(text).replaceAll("");
                // This line and the next turn both the self-closing and the empty-bodied id forms
                // into an id item, and $1 carries the name attribute over.
                text = text.replaceAll("<id(\\s+name=\"[^\"]+\")\\s*/>", "<item type=\"id\"$1/>");
                text = text.replaceAll("<id(\\s+name=\"[^\"]+\")\\s*>\\s*</id>", "<item type=\"id\"$1/>");
                // For example, <dimen name="w">50%</dimen> becomes <item type="dimen"
                // format="fraction" name="w">50%</item>.
                text = PERCENT_DIMEN.matcher(text).replaceAll("<item type=\"dimen\" format=\"fraction\"$1>$2</item>");
                text = fixStyleables(text, known);
            } else {
                // Outside values folders, every quoted "@id/ reference becomes "@+id/, so the id
                // is declared wherever it is used.
                text = text.replace("\"@id/", "\"@+id/");
            }
            Files.write(target, text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Replaces references only in two places: before a '<' (element text) or as a whole quoted
     * attribute value. Up to five passes resolve macros whose values contain further macro
     * references, stopping early once none remain. A reference to an unknown name survives every
     * pass unchanged.
     */
    static String inlineMacros(String text, Map<String, String> macros) {
        for (int pass = 0; pass < 5 && text.contains("@macro/"); pass++) {
            for (Map.Entry<String, String> e : macros.entrySet()) {
                text = text.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
                        .replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"");
            }
        }
        return text;
    }

    /**
     * Works on each declare-styleable block in turn. Within a block, the first attr with a given
     * name wins and later duplicates are removed. An attr with no name attribute counts as "", so
     * only the first unnamed one is kept. Attrs prefixed with android: lose their format
     * attribute.
     */
    static String fixStyleables(String text, Set<String> known) {
        Matcher m = STYLEABLE.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            Set<String> seen = new LinkedHashSet<>();
            Matcher a = ATTR.matcher(m.group(2));
            StringBuffer body = new StringBuffer();
            while (a.find()) {
                String attr = a.group();
                Matcher n = NAME.matcher(attr);
                String name = n.find() ? n.group(1) : "";
                if (!seen.add(name)) {
                    a.appendReplacement(body, "");
                    continue;
                }
                if (name.startsWith("android:")) {
                    attr = attr.replaceAll("\\s+format=\"[^\"]*\"", "");
                    String bare = name.substring("android:".length());
                    if (!known.contains(bare)) {
                        // An android: name missing from the known list is replaced by a local
                        // float attr, and any body it had is dropped. For example, android:foo
                        // becomes <attr name="android_foo" format="float"/>.
                        attr = "<attr name=\"android_" + bare + "\" format=\"float\"/>";
                    }
                }
                // quoteReplacement stops '$' or '\' in the attr text from being read as group
                // references. The same holds for the whole block below.
                a.appendReplacement(body, Matcher.quoteReplacement(attr));
            }
            a.appendTail(body);
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static String read(Path f) throws IOException {
        return new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
    }
}
