#!/usr/bin/env python3
"""Build steps that Gradle's Android plugin would take, for the Maven build.

  unpack AAR_DIR CLASSES_DIR RES_DIR PLUGIN_DIR
      Unzips each AAR's classes.jar and libs/*.jar into CLASSES_DIR, its res/, manifest and R.txt into
      RES_DIR/<name>/ (rewriting the three forms Debian's aapt1 rejects), and relocates the
      kotlin-android-extensions plugin in PLUGIN_DIR to the unshaded compiler's com.intellij names.
  resources ROOT AAR_RES_DIR OUT_DIR
      Links ROOT/src/main/res with the AARs' res through aapt into OUT_DIR/app-resources.apk, writes R for
      the app's package and for each AAR package, copies the sources that are in the build
      (all of ROOT/src/main/java less those in ROOT/left-out.txt) to OUT_DIR/src, and writes Robolectric's
      test_config.properties.
"""
import os, re, shutil, struct, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGES = ["co.renretor.renretor"]


def unpack(aar_dir, classes_dir, res_dir, plugin_dir):
    stamp = os.path.join(res_dir, "unpacked.txt")
    aars = "\n".join(sorted(os.listdir(aar_dir)))
    if os.path.exists(stamp) and open(stamp).read() == aars and os.path.isdir(os.path.join(classes_dir, "androidx")):
        return
    os.makedirs(classes_dir, exist_ok=True)
    shutil.rmtree(res_dir, ignore_errors=True)
    for aar in sorted(os.listdir(aar_dir)):
        if not aar.endswith(".aar"):
            continue
        name = aar[:-4]
        out = os.path.join(res_dir, name)
        with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
            uses_r = False
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    jar_path = os.path.join(out, os.path.basename(entry))
                    os.makedirs(out, exist_ok=True)
                    with open(jar_path, "wb") as f:
                        f.write(z.read(entry))
                    with zipfile.ZipFile(jar_path) as jar:
                        for member in jar.namelist():
                            if (member.endswith(".class") and not member.startswith("META-INF/")
                                    or member.endswith(".kotlin_module")):
                                data = jar.read(member)
                                uses_r = uses_r or b"/R$" in data or b"/R;" in data
                                target = os.path.join(classes_dir, member)
                                os.makedirs(os.path.dirname(target), exist_ok=True)
                                with open(target, "wb") as f:
                                    f.write(data)
                    os.remove(jar_path)
                elif entry.startswith("res/") and not entry.endswith("/") or entry in ("AndroidManifest.xml", "R.txt"):
                    target = os.path.join(out, entry)
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    with open(target, "wb") as f:
                        f.write(fix_resource(entry, z.read(entry)))
            if uses_r:
                open(os.path.join(out, "USES_R"), "w").close()
    with open(stamp, "w") as f:
        f.write(aars)
    for jar in os.listdir(plugin_dir):
        if jar.startswith("kotlin-android-extensions-") and "relocated" not in jar:
            relocate(os.path.join(plugin_dir, jar), os.path.join(plugin_dir, "kotlin-android-extensions-relocated.jar"))


def fix_resource(entry, data):
    if not entry.endswith(".xml"):
        return data
    text = data.decode("utf-8")
    if entry.startswith("res/values"):
        text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
        text = re.sub(r'<attr\s+format="[^"]*"\s+name="android:', '<attr name="android:', text)
        text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
        # stripe-3ds2-android, which holds this parent, is not served
        text = text.replace('parent="BaseStripe3DS2Theme"', 'parent=""')
    elif entry.startswith("res/layout"):
        text = text.replace('"@id/', '"@+id/')
    return text.encode("utf-8")


def relocate(src, dst):
    """Rewrites org/jetbrains/kotlin/com/intellij/ to com/intellij/ in every class file's constant pool."""
    old, new = b"org/jetbrains/kotlin/com/intellij/", b"com/intellij/"
    old_dot, new_dot = b"org.jetbrains.kotlin.com.intellij.", b"com.intellij."
    with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dst, "w", zipfile.ZIP_DEFLATED) as zout:
        for item in zin.infolist():
            data = zin.read(item)
            if item.filename.endswith(".class"):
                data = relocate_class(data, lambda s: s.replace(old, new).replace(old_dot, new_dot))
            elif item.filename.startswith("META-INF/services/"):
                data = data.replace(old_dot, new_dot)
            zout.writestr(item, data)


def relocate_class(data, rename):
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = rename(data[pos + 3:pos + 3 + length])
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[pos:pos + size])
            pos += size
            if tag in (5, 6):
                i += 1
        i += 1
    out.append(data[pos:])
    return b"".join(out)


def resources(root, aar_res, out):
    gen = os.path.join(out, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    libs = sorted(d for d in os.listdir(aar_res) if os.path.isdir(os.path.join(aar_res, d)))
    res_dirs = [os.path.join(root, "src", "main", "res")] + [
        os.path.join(aar_res, d, "res") for d in libs if os.path.isdir(os.path.join(aar_res, d, "res"))]
    lib_packages = {}
    for d in libs:
        manifest = os.path.join(aar_res, d, "AndroidManifest.xml")
        if os.path.exists(os.path.join(aar_res, d, "USES_R")) and os.path.exists(manifest):
            package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
            lib_packages[package] = os.path.join(aar_res, d, "R.txt")
    manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(out, "app-resources.apk")
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M", manifest, "-I", FRAMEWORK,
           "-F", apk, "-J", gen, "--output-text-symbols", out]
    for d in res_dirs:
        cmd += ["-S", d]
    subprocess.run(cmd, check=True)
    # this aapt writes the R of every app package to one file at the top of -J: give each package its own
    r_java = open(os.path.join(gen, "R.java"), encoding="utf-8").read()
    os.remove(os.path.join(gen, "R.java"))
    for package in APP_PACKAGES:
        folder = os.path.join(gen, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
            f.write(re.sub(r"^package [\w.]+;", "package %s;" % package, r_java, count=1, flags=re.M))
    symbols = read_symbols(os.path.join(out, "R.txt"))
    for package, r_txt in lib_packages.items():
        if package in APP_PACKAGES:
            continue
        wanted = read_symbols(r_txt) if os.path.exists(r_txt) else {}
        write_library_r(gen, package, {k: v for k, v in symbols.items() if k in wanted or not wanted})
    copy_sources(root, os.path.join(out, "src"))
    config = os.path.join(out, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (os.path.abspath(manifest), os.path.abspath(apk), APP_PACKAGES[0]))


def read_symbols(path):
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_library_r(gen, package, symbols):
    by_type = {}
    for (kind, name), (java_type, value) in sorted(symbols.items()):
        by_type.setdefault(kind, []).append("    public static %s %s = %s;" % (java_type, name, value))
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % package)
        for kind, fields in by_type.items():
            f.write("  public static final class %s {\n%s\n  }\n" % (kind, "\n".join(fields)))
        f.write("}\n")


def copy_sources(root, dst):
    shutil.rmtree(dst, ignore_errors=True)
    src = os.path.join(root, "src", "main", "java")
    left_out = set()
    for line in open(os.path.join(root, "left-out.txt"), encoding="utf-8"):
        line = line.split("#")[0].strip()
        if line:
            left_out.add(line)
    for folder, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), src)
            if rel not in left_out:
                os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(folder, name), os.path.join(dst, rel))


if __name__ == "__main__":
    {"unpack": unpack, "resources": resources}[sys.argv[1]](*sys.argv[2:])
