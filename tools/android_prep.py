#!/usr/bin/env python3
"""Build step that the Android Gradle plugin would do, run by Maven in generate-sources.

1. Unpacks the classes (classes.jar, libs/*.jar) of every AAR on the class path into
   target/classes, test-only AARs into target/test-classes: Maven puts no AAR on a class path.
2. Compiles each AAR's res/ and the app's src/main/res with aapt2 and links them against
   android-all 14 into target/android/resources.ap_ (the resource package Robolectric loads),
   writing R.java for the app's package and, for each other package whose R the code or a
   library reads, an R whose nested classes extend the app's.
usage: android_prep.py LOCAL_REPO
"""
import glob, hashlib, io, os, re, shutil, subprocess, sys, zipfile

repo = sys.argv[1]
target = os.path.abspath('target')
android = os.path.join(target, 'android')
aar_dir = os.path.join(android, 'aar')
gen = os.path.join(target, 'generated-sources', 'r')
os.makedirs(aar_dir, exist_ok=True)
APP_PACKAGE = 'com.branedex.prism1'
# packages of the first commit's code that import an R of their own name
CODE_R_PACKAGES = ['com.branedex.prism1.phoenix', 'com.branedex.prism1.phoenix.core', 'app', 'shared']
ANDROID_JAR = os.path.join(repo, 'org/robolectric/android-all/14-robolectric-10818077/'
                           'android-all-14-robolectric-10818077.jar')


def classpath(name):
    text = open(os.path.join(target, name)).read().strip()
    return [p for p in text.split(os.pathsep) if p.endswith('.aar')] if text else []


def unpack_classes(aar, into):
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(z.read(entry))) as jar:
                    for member in jar.infolist():
                        name = member.filename
                        if member.is_dir() or name.upper().endswith(('.SF', '.RSA', '.DSA')) \
                                or name == 'module-info.class' or name.endswith('MANIFEST.MF'):
                            continue
                        out = os.path.join(into, name)
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        with open(out, 'wb') as f:
                            f.write(jar.read(member))


def stamp_ok(name, value):
    path = os.path.join(android, name + '.stamp')
    if os.path.exists(path) and open(path).read() == value:
        return True
    return False


def write_stamp(name, value):
    open(os.path.join(android, name + '.stamp'), 'w').write(value)


def inline_macros(res):
    """Debian's aapt2 predates <macro>: put each macro's value where @macro/name stands."""
    macros = {}
    files = glob.glob(os.path.join(res, '**', '*.xml'), recursive=True)
    pattern = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
    for f in files:
        text = open(f, encoding='utf-8').read()
        if '<macro' in text:
            for name, value in pattern.findall(text):
                macros[name] = value.strip()
            open(f, 'w', encoding='utf-8').write(pattern.sub('', text))
    if not macros:
        return
    ref = re.compile(r'@macro/([\w.]+)')
    for f in files:
        text = open(f, encoding='utf-8').read()
        if '@macro/' in text:
            open(f, 'w', encoding='utf-8').write(ref.sub(lambda m: macros[m.group(1)], text))


def compile_aar_res(aar):
    """returns (flata or None, package)"""
    key = hashlib.sha1(aar.encode()).hexdigest()[:12] + '-' + os.path.basename(aar)[:-4]
    flata = os.path.join(aar_dir, key + '.flata')
    pkg_file = os.path.join(aar_dir, key + '.package')
    if os.path.exists(pkg_file):
        return (flata if os.path.exists(flata) else None), open(pkg_file).read()
    with zipfile.ZipFile(aar) as z:
        manifest = z.read('AndroidManifest.xml').decode('utf-8', 'replace')
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res_entries = [e for e in z.namelist() if e.startswith('res/') and not e.endswith('/')]
        if res_entries:
            unpacked = os.path.join(aar_dir, key)
            shutil.rmtree(unpacked, ignore_errors=True)
            for e in res_entries:
                z.extract(e, unpacked)
            inline_macros(os.path.join(unpacked, 'res'))
            subprocess.run(['aapt2', 'compile', '--dir', os.path.join(unpacked, 'res'), '-o', flata], check=True)
    open(pkg_file, 'w').write(package)
    return (flata if res_entries else None), package


def write_r_aliases(r_java, packages):
    text = open(r_java, encoding='utf-8').read()
    text = text.replace('public static final class ', 'public static class ')
    open(r_java, 'w', encoding='utf-8').write(text)
    kinds = re.findall(r'public static class (\w+) \{', text)
    for package in sorted(set(packages) - {APP_PACKAGE}):
        path = os.path.join(gen, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        body = ''.join(f'  public static final class {k} extends {APP_PACKAGE}.R.{k} {{}}\n' for k in kinds)
        open(path, 'w').write(f'package {package};\n\npublic final class R {{\n{body}}}\n')


def main():
    compile_aars = classpath('aar-compile.txt')
    test_aars = [a for a in classpath('aar-test.txt') if a not in compile_aars]
    if not stamp_ok('classes', '\n'.join(compile_aars + test_aars)):
        for aar in compile_aars:
            unpack_classes(aar, os.path.join(target, 'classes'))
        for aar in test_aars:
            unpack_classes(aar, os.path.join(target, 'test-classes'))
        write_stamp('classes', '\n'.join(compile_aars + test_aars))

    flatas, packages = [], list(CODE_R_PACKAGES)
    for aar in compile_aars:
        flata, package = compile_aar_res(aar)
        packages.append(package)
        if flata:
            flatas.append(flata)
    app_flata = os.path.join(android, 'app.flata')
    if os.path.exists(app_flata):
        os.remove(app_flata)
    cmd = ['aapt2', 'compile', '--dir', 'src/main/res', '-o', app_flata]
    subprocess.run(cmd, check=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    link = ['aapt2', 'link', '-I', ANDROID_JAR, '--manifest', 'src/main/AndroidManifest.xml',
            '--auto-add-overlay', '-o', os.path.join(android, 'resources.ap_'), '--java', gen]
    if os.path.exists('src/main/stable-ids.txt'):
        link += ['--stable-ids', 'src/main/stable-ids.txt']
    for f in flatas + [app_flata]:
        link += ['-R', f]
    subprocess.run(link, check=True)
    write_r_aliases(os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java'), packages)


main()
